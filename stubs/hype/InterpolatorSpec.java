// Stand-in for Compose's SpringSpec (renamed into hype): its damping ratio, stiffness and
// visibility threshold.
package hype;

public final class InterpolatorSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public InterpolatorSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
