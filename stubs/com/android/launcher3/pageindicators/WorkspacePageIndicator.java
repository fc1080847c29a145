// Stand-in for com.android.launcher3.pageindicators.WorkspacePageIndicator (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3.pageindicators;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;

public class WorkspacePageIndicator extends View {
    // Delay constant the shrinker left behind.
    public static int MAP_VALUE;

    public static final Property<WorkspacePageIndicator, Integer> SCROLL_PROPERTY =
            new Property<WorkspacePageIndicator, Integer>(Integer.class, "scroll") {
                @Override
                public Integer get(WorkspacePageIndicator indicator) {
                    return indicator.scroll;
                }

                @Override
                public void set(WorkspacePageIndicator indicator, Integer value) {
                    indicator.scroll = value;
                    indicator.invalidate();
                }
            };

    public int scroll;
    public int pendingScroll;
    private final ValueAnimator[] animators = new ValueAnimator[3];

    public WorkspacePageIndicator(Context context) {
        super(context);
    }

    public WorkspacePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getIndicatorView() {
        return this;
    }

    // Replaces the running animation of that slot and starts the new one.
    public void startAnimation(ValueAnimator animator, int slot) {
        if (animators[slot] != null) {
            animators[slot].cancel();
        }
        animators[slot] = animator;
        // Unlike Launcher3, where this step also sets the animator's fixed duration and clears the
        // slot when the animation ends, this stub keeps the caller's duration and leaves the slot
        // filled.
        animator.start();
    }
}
