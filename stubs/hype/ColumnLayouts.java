// Stand-in for Compose's columnMeasurePolicy (renamed into hype).
package hype;

public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static MeasureRule measurePolicy(Object verticalArrangement, Object horizontalAlignment, UpdateRequest composer, int changed) {
        return new MeasureRule(verticalArrangement, horizontalAlignment);
    }
}
