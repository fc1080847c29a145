package hype;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.BaseRecyclerView;
import com.android.launcher3.Utilities;
import com.android.launcher3.views.RecyclerViewFastScroller;

import projekt.launcher.R;

public abstract class FastScrollRecyclerView extends RecyclerView {

    public RecyclerViewFastScroller scroller;

    public FastScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @return true if fast scroller should be shown, otherwise false.
     */
    public boolean canShowFastScroller() {
        return true;
    }

    /**
     * @return the top padding of the all apps header, in pixels.
     */
    public int getHeaderTopPadding() {
        return getResources().getDimensionPixelOffset(R.dimen.all_apps_header_top_padding);
    }

    public void onFastScrollReset() {
    }

    /**
     * @return the height of the fast scroller minus the header top padding and the bottom padding.
     */
    public final int getScrollableHeight() {
        // Needs the scroller to be attached first. Example: scroller height 1000, header padding
        // 100, bottom padding 50 gives 850.
        return scroller.getHeight() - getHeaderTopPadding() - getPaddingBottom();
    }

    public final boolean shouldInterceptTouch(View rv, MotionEvent ev) {
        final int[] coordinates = {(int) ev.getX(), (int) ev.getY()};
        Utilities.mapPointToDescendant(scroller, rv, coordinates);
        // Coordinates are mapped from rv's space into the scroller's. The touch is intercepted
        // only when it is off the scroller and the touch state is 0.
        return !scroller.isTouchOnScroller(coordinates[0], coordinates[1])
                && getTouchState() == 0;
    }

    public abstract int getTouchState();

    public abstract void setFastScrollerState(int state);

    public abstract String getSectionName(float fraction);

    @Override
    public final void onAttachedToWindow() {
        // The parent chain only exists once attached, so super must run before the lookup.
        super.onAttachedToWindow();
        attachFastScroller();
    }

    /**
     * Finds the fast scroller and its popup in the parent layout, moves the scroller's scroll
     * listener to this view and sets up the popup's background and typeface.
     */
    public final void attachFastScroller() {
        // The scroller and popup are looked up in the grandparent, so both must be in that layout.
        // If either is missing, the lookup gives null and the calls below throw.
        final ViewGroup parent = (ViewGroup) getParent().getParent();
        scroller = parent.findViewById(R.id.fast_scroller);

        final TextView popup = parent.findViewById(R.id.fast_scroller_popup);
        // Removes the tracker from the previous list so the shared scroller is only ever driven by
        // one list.
        if (scroller.recyclerView != null && scroller.scrollTracker != null) {
            scroller.recyclerView.removeOnScrollListener(scroller.scrollTracker);
        }

        scroller.recyclerView = (BaseRecyclerView) this;
        // Keeps the new tracker on the scroller so the next attach can remove it.
        addOnScrollListener(scroller.scrollTracker = new ScrollTracker(scroller, (byte) 1));

        scroller.popupView = popup;
        popup.setBackground(new FastScrollPopupDrawable(scroller.backgroundColor,
                Utilities.isRtlLayout(scroller.getResources())));

        FontLoader.loadSecondaryTypeface(scroller.getContext(), new FastScrollerCallback(scroller, (byte) 1));

        // Puts this list into state 0 once the scroller is wired to it.
        setFastScrollerState(0);
    }
}
