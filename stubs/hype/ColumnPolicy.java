// Stand-in for Compose's column MeasurePolicy (renamed into hype): only the members the launcher calls.
package hype;

public final class ColumnPolicy {
    public final Object arrangement;
    public final RowAlignment alignment;

    public ColumnPolicy(Object arrangement, RowAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
