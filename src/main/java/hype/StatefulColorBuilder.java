package hype;

// Collects the state specs and their colors for a StatefulColor.
public final class StatefulColorBuilder {
    public int count;
    public FixedRingColor defaultValue;
    public int[][] stateSpecs = new int[0][];
    public FixedRingColor[] values = new FixedRingColor[0];
}
