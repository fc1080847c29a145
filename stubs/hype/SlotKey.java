// Stand-in for Compose's row MeasurePolicy (renamed into hype): only the members the launcher calls.
package hype;

public final class SlotKey {
    public final Object arrangement;
    public final RowAlignment alignment;

    public SlotKey(Object arrangement, RowAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
