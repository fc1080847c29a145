/*
 * Computes the neighbouring index or offset one step forward or backward from data stored in a
 * collector or a result.
 */
package hype;

public final class LayoutStepHelper {

    public Object payload;

    public int count;

    public boolean reversed;

    public float weight;
    public int index;

    public static int getNextIndex(LayoutCollector collector, boolean forward) {
        // Direction: 1 = forward, -1 = backward
        int direction = forward ? 1 : -1;
        // Forward steps read the data through checkedValue and backward steps through
        // checkedValueNonNull. In both, vertical orientation uses SESSION_STORE and any other
        // orientation uses height, then the direction is added; for example, height 4 gives 5
        // forward and 3 backward.
        if (forward) {
            final Dimensions size = (Dimensions) CollectionsUtil.checkedValue(collector.data);
            final int start = collector.orientation == Orientation.Vertical
                    ? size.SESSION_STORE
                    : size.height;
            return start + direction;
        }
        final Dimensions precomputedIndex =
                (Dimensions) CollectionsUtil.checkedValueNonNull(collector.data);
        final int end = collector.orientation == Orientation.Vertical
                ? precomputedIndex.SESSION_STORE
                : precomputedIndex.height;
        return end + direction;
    }

    public static int getNextOffset(OffsetParams result, boolean reversed) {
        // Here reversed moves the offset up, so 7 becomes 8, while the default case moves it down
        // to 6.
        if (reversed) {
            return ((OffsetInfo) CollectionsUtil.checkedValue(result.data)).offset + 1;
        }
        return ((OffsetInfo) CollectionsUtil.checkedValueNonNull(result.data)).offset - 1;
    }
}
