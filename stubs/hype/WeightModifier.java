// Stand-in for Compose's LayoutWeightElement (renamed into hype): only the members the launcher calls.
package hype;

public final class WeightModifier implements ExecutorHandle {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
