/*
 * Holds a fling-to-delete velocity threshold, the current velocity tracker and drop target, and a
 * vector-angle helper.
 */
package hype;

import android.graphics.PointF;
import android.view.VelocityTracker;

import com.android.launcher3.ButtonDropTarget;

import projekt.launcher.R;

public final class DragFlingTracker {
    public final AppComponents launcher;
    /**
     * velocityTracker and dropTarget start as null; nothing in this class assigns them.
     */
    public VelocityTracker velocityTracker;
    public ButtonDropTarget dropTarget;
    public final int flingToDeleteMinVelocity;

    public DragFlingTracker(AppComponents launcher) {
        this.launcher = launcher;
        this.flingToDeleteMinVelocity = launcher.getResources().getDimensionPixelSize(R.dimen.drag_flingToDeleteMinVelocity);
    }

    /**
     * Returns radians from 0 to pi as acos of the dot product over the product of lengths: (1,0)
     * and (0,1) give acos(0), about 1.5708. A zero-length vector makes the divisor zero, giving
     * NaN.
     */
    public static float angleBetween(PointF pointF, PointF pointF2) {
        return (float) Math.acos(((pointF.x * pointF2.x) + (pointF.y * pointF2.y))
                / (pointF.length() * pointF2.length()));
    }
}
