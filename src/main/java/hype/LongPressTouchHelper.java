/*
 * Turns a stylus touch made with the secondary button held into a long click on the callbacks'
 * view. longPressActive records whether such a press is in progress. A down event starts one if
 * the button is held. Moves inside the bounds start one when the button is newly pressed and end
 * it when the button is released. Up and cancel clear it.
 */
package hype;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class LongPressTouchHelper
{
    public boolean longPressActive;
    public final TouchCallbacks callbacks;
    public final View view;
    public final float touchSlop;

    public LongPressTouchHelper(final TouchCallbacks callbacks, final View view) {
        super();
        this.callbacks = callbacks;
        this.view = view;
        // The slop widens the bounds check so that moves just past the view's edge still count as
        // inside.
        this.touchSlop = (float)ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        final View target = this.callbacks.view;
        // Stylus tool with the secondary button held.
        final boolean buttonPressed = motionEvent.getToolType(0) == 2 && (0x2 & motionEvent.getButtonState()) == 0x2;
        // Actions 0, 1, 2 and 3 are down, up, move and cancel; getAction keeps pointer-index bits,
        // so events for extra pointers fall to default and return false.
        switch (motionEvent.getAction()) {
            default: {
                return false;
            }
            case 2: {
                // A move outside this.view is ignored and longPressActive keeps its value,
                // although the long click itself goes to the callbacks' view.
                if (!com.android.launcher3.LauncherUtilities.isPointInsideView(this.view, motionEvent.getX(), motionEvent.getY(), this.touchSlop)) {
                    return false;
                }
                if (!this.longPressActive && buttonPressed) {
                    this.longPressActive = true;
                    return target.isLongClickable() && target.performLongClick();
                }
                if (this.longPressActive && !buttonPressed) {
                    this.longPressActive = false;
                    return false;
                }
                return false;
            }
            case 0: {
                // A down event either starts or clears the press, depending only on the button;
                // true is returned only if the target is long-clickable and handles the long
                // click.
                this.longPressActive = buttonPressed;
                return buttonPressed && target.isLongClickable() && target.performLongClick();
            }
            case 3:
            case 1: {
                if (this.longPressActive) {
                    this.longPressActive = false;
                }
                return false;
            }
        }
    }
}
