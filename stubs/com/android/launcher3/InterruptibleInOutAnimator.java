// Stand-in for com.android.launcher3.InterruptibleInOutAnimator (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3;

public class InterruptibleInOutAnimator {
    public static final int IN = 1;
    public static final int OUT = 2;
    // The direction of the last animation (1 in, 2 out), 0 before any.
    public int direction;

    public void animate(int direction) {
        this.direction = direction;
    }
}
