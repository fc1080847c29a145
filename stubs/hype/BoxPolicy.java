// Stand-in for Compose's box MeasurePolicy (renamed into hype): only the members the launcher calls.
package hype;

public final class BoxPolicy {
    public final RowAlignment alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(RowAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
