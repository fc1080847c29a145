/*
 * Passes typeface and color callbacks to a fast scroller: a loaded typeface goes to its popup
 * view, and an Integer result becomes the thumb paint color.
 */
package hype;

import android.graphics.Typeface;

import com.android.launcher3.views.RecyclerViewFastScroller;

public final class FastScrollerCallback implements TypefaceCallback, ResultListener {
    public final byte mode;
    public final RecyclerViewFastScroller scroller;

    public FastScrollerCallback(RecyclerViewFastScroller recyclerViewFastScroller, byte b) {
        this.mode = b;
        this.scroller = recyclerViewFastScroller;
    }

    @Override
    public void setTypeface(Typeface typeface) {
        switch (this.mode) {
            case 1:
                this.scroller.popupView.setTypeface(typeface);
                return;
            default:
                this.scroller.popupView.setTypeface(typeface);
                return;
        }
    }

    @Override
    public void onLoaded(Typeface typeface) {
        setTypeface(typeface);
    }

    @Override
    public void onResult(Object obj) {
        // The result must be an Integer color; any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        int color = ((Integer) obj).intValue();
        RecyclerViewFastScroller recyclerViewFastScroller = this.scroller;
        recyclerViewFastScroller.thumbPaint.setColor(color);
        // Repaints so the thumb is drawn with the new color.
        recyclerViewFastScroller.invalidate();
    }
}
