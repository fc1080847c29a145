// Stand-in for Compose's maybeCachedBoxMeasurePolicy (renamed into hype): only the members the launcher calls.
package hype;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static BoxPolicy create(RowAlignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    public static BoxPolicy forAlignment(RowAlignment alignment, boolean propagateMinConstraints) {
        return create(alignment, propagateMinConstraints);
    }
}
