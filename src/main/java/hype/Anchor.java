package hype;

/** One segment's spring: damping ratio, stiffness and the segment's threshold. */
public final class Anchor implements FloatSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final float threshold;

    public Anchor(float dampingRatio, float stiffness, float threshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.threshold = threshold;
    }
}
