package hype;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;

/* A drawable placed at a fractional anchor point inside a rectangle. */
public final class DrawableAnchor {
    public final Drawable drawable;
    public int gravity;
    public final float anchorX;
    public final float anchorY;

    public DrawableAnchor(ContextThemeWrapper context, int resId, float anchorX, float anchorY) {
        this.drawable = context.getDrawable(resId);
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    /* Sets the bounds so the drawable's top center sits on the anchor point of the target rectangle. */
    public void positionWithin(Rect targetBounds) {
        Drawable drawable = this.drawable;
        // Drawables with no intrinsic size report -1 here, which gives a degenerate bounds
        // rectangle.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // The casts truncate. For target (100,200,300,400), anchors 0.5 and 0.25, and a 40x30
        // drawable: centerX = 200, centerY = 250, and the bounds are (180,250,220,280).
        int centerX = targetBounds.left + (int) ((float) targetBounds.width() * anchorX);
        int centerY = targetBounds.top + (int) ((float) targetBounds.height() * anchorY);
        // With an odd width the extra pixel falls to the right of the anchor.
        int halfWidth = width / 2;
        int left = centerX - halfWidth;
        int top = centerY;
        drawable.setBounds(left, top, left + width, top + height);
    }
}
