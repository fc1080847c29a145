// Stand-in for Compose foundation's LayoutWeightElement (Modifier.weight): only the members the launcher calls.
package hype;

public final class WeightSpec implements ModifierChain {
    public final float weight;
    // Whether the child must fill the space its weight gives it.
    public final boolean fill;

    public WeightSpec(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WeightSpec && ((WeightSpec) o).weight == weight && ((WeightSpec) o).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }
}
