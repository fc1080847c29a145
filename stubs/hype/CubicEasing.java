// Stand-in for Compose's CubicBezierEasing (renamed into hype): the curve through (0,0), (a,b), (c,d), (1,1).
package hype;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

/**
 * A TimeInterpolator evaluated by Android's PathInterpolator, not Compose's own Easing transform.
 */
public final class CubicEasing implements TimeInterpolator {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    private final PathInterpolator curve;

    public CubicEasing(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.curve = new PathInterpolator(a, b, c, d);
    }

    @Override
    public float getInterpolation(float fraction) {
        return curve.getInterpolation(fraction);
    }
}
