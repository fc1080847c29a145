// Stand-in for Compose's columnMeasurePolicy (renamed into hype): only the members the launcher calls.
package hype;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnPolicy create(Object arrangement, RowAlignment alignment, ActionRequest composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
