// Stand-in for Compose runtime's slot table storage (renamed into hype): group records, slots and anchors; the stand-in composer fills none.
package hype;

import java.util.ArrayList;
import java.util.HashMap;

public final class SlotGroups {
    // An empty table's header: six zero entries, so entry 3 (the group count) is 0.
    public static final int[] EMPTY_INTS = new int[6];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public int[] data = EMPTY_INTS;
    public Object[] objects = EMPTY_OBJECTS;
    public int size;
    public SlotStack stack = SlotStackDefaults.DEFAULT;
    public final ArrayList<GroupAnchor> anchors = new ArrayList<>();
    public final OverflowSizes overflow = new OverflowSizes();

    public boolean hasAnchor(GroupAnchor anchor) {
        return anchor.isValid() && this.anchors.contains(anchor);
    }

    // Slot counts above 15 do not fit a group's slot info and are kept here by slot start.
    public OverflowSizes overflowSizes() {
        return this.overflow;
    }

    public static final class OverflowSizes {
        public final HashMap<Integer, Integer> sizes = new HashMap<>();

        public int sizeAt(int slotStart) {
            Integer size = this.sizes.get(slotStart);
            return size != null ? size : 0;
        }
    }
}
