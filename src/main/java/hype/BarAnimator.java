package hype;

import com.android.launcher3.DropTargetBar;

public final class BarAnimator {
    private BarAnimator() {
    }

    /** Fades the drop target bar in with its accelerating interpolator. */
    public static void animate(DropTargetBar bar) {
        bar.animate().alpha(1.0f).setInterpolator(DropTargetBar.ACCELERATE_INTERPOLATOR).start();
    }
}
