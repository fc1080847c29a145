// Stand-in for Compose runtime's extractMovableContentAtCurrent (renamed into hype): the stand-in composer records no groups, so the extracted content is an empty table.
package hype;

public final class ValueResolver2 {
    private ValueResolver2() {
    }

    public static Object resolve(Object content, FilterState reference, DragSource writer, ComposeContext applier) {
        return new SlotTable(new SlotGroups(), false, false, 0);
    }
}
