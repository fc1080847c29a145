/*
 * Ties an animation state, built from the config and registered with the host, to a drawable,
 * which it invalidates on every value change.
 */
package hype;

import java.util.List;

public final class DrawableCallbackBinder implements AnimationUpdateListener, AnimationListener {

    public final AnimatedDrawable drawable;
    public final BaseKeyframeAnimation state;
    public DrawableDelegate delegate;

    public DrawableCallbackBinder(
            AnimatedDrawable d,
            AnimationHost host,
            AnimationConfig config) {
        drawable = d;
        state = config.animation.createState();
        host.register(state);
        state.addUpdateListener(this);
    }

    /* Remainder whose sign follows the divisor */
    public static int floorMod(int dividend, int divisor) {
        int quotient = dividend / divisor;
        // Example: floorMod(-7, 3) gives quotient -2; the signs differ and -6 != -7, so the
        // quotient becomes -3 and the result is 2. A zero divisor throws ArithmeticException.
        if ((dividend ^ divisor) < 0 && quotient * divisor != dividend) {
            quotient--;
        }
        return dividend - quotient * divisor;
    }

    @Override
    public final void onKeyframesChanged(List oldSet, List newSet) { }

    @Override
    public final void onValueChanged() {
        drawable.invalidateSelf();
    }

}
