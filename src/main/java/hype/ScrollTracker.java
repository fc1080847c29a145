/*
 * Forwards RecyclerView scroll events to one of two views, chosen by a mode byte fixed at
 * construction. Mode 0 moves a collapsible predictions header from the main list's scroll
 * position; any other mode hands the delta to a fast scroller.
 */
package hype;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.appprediction.PredictionsFloatingHeader;
import com.android.launcher3.views.RecyclerViewFastScroller;

public final class ScrollTracker extends hype.RecyclerScrollListener {
    public ScrollTracker(View view, byte mode) {  // view: PredictionsFloatingHeader for mode 0, else RecyclerViewFastScroller
        this.mode = mode;
        this.target = view;
    }
    public final View target;
    public final byte mode;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx) {
        View view = this.target;
        switch (mode) {
            case 0:
                PredictionsFloatingHeader it = (PredictionsFloatingHeader) view;
                ValueAnimator mSnapAnim = it.snapAnimator;
                // Only the main list moves the header; scrolls of other lists break out and change
                // nothing.
                if (recyclerView == it.mainList) {
                    int scrollY;
                    // A running snap animation is cancelled so it does not fight the scroll-driven
                    // translation.
                    if (mSnapAnim.isStarted()) {
                        mSnapAnim.cancel();
                    }

                    scrollY = -it.mainList.getCurrentScrollY();
                    if (it.headerCollapsed) {
                        // While collapsed, scrolling back above the snap point expands the header;
                        // otherwise the snap point follows scrollY within maxTranslation.
                        if (scrollY > it.snappedScrolledY) {
                            it.headerCollapsed = false;
                        } else if (Math.abs(scrollY) <= it.maxTranslation) {
                            it. snappedScrolledY = scrollY;
                        }

                        it.translationY = scrollY;
                    } else if (!it.headerCollapsed) {
                        // For example, scrollY -300, snappedScrolledY -100 and maxTranslation 150
                        // give -350, which is at most -150, so the header collapses.
                        it. translationY = scrollY - it.snappedScrolledY - it.maxTranslation;
                        int snapRange;
                        if (it. translationY >= 0) {
                            // Clamped at 0 so the header never moves past its rest position, and
                            // the snap point shifts to match.
                            it. translationY = 0;
                            it. snappedScrolledY = scrollY - it.maxTranslation;
                        } else {
                            snapRange = it.maxTranslation;
                            int limit = -snapRange;
                            if (it. translationY <= limit) {
                                it.headerCollapsed = true;
                                it. snappedScrolledY = -it.maxTranslation;
                            }
                        }
                    }

                    it.apply();
                    return;
                }break;
            default:
                RecyclerViewFastScroller it2 = (RecyclerViewFastScroller) view;
                // The delta is stored as lastDy before the scrollbar is refreshed.
                it2.lastDy = dx;
                it2.recyclerView.onUpdateScrollbar(dx);
        }
    }
}
