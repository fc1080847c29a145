// Stand-in for Compose's rowMeasurePolicy (renamed into hype): only the members the launcher calls.
package hype;

public final class SlotFactory {
    private SlotFactory() {
    }

    public static SlotKey create(Object arrangement, RowAlignment alignment, ActionRequest composer, int changed) {
        return new SlotKey(arrangement, alignment);
    }
}
