package hype;

// A focus-ring color that depends on the drawable state: the first of count state specs matched gives the color.
public final class StatefulColor implements ColorSource {
    public final int count;
    public final FixedRingColor defaultValue;
    public final int[][] stateSpecs;
    public final FixedRingColor[] values;

    public StatefulColor(StatefulColorBuilder builder) {
        this.count = builder.count;
        this.defaultValue = builder.defaultValue;
        this.stateSpecs = builder.stateSpecs;
        this.values = builder.values;
    }
}
