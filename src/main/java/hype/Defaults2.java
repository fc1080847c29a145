/*
 * Shared defaults: a singleton, an interpolator spec from ActionGroupE.createSpec(0, 0, null, 7)
 * and a params spec built with 0.
 */
package hype;

public final class Defaults2 {
    public static final Defaults2 instance = new Defaults2();

    public static final InterpolatorSpec defaultInterpolator = ActionGroupE.createSpec(0.0f, 0.0f, null, 7);

    public static final ParamsSpec defaultParams = new ParamsSpec((byte) 0);
}
