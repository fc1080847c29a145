// Stand-in for Compose's semantics traversal-index order (renamed into hype): nodes by their TraversalIndex, 0 when unset.
package hype;

import java.util.Comparator;

public final class ItemOrderComparator implements Comparator {
    public ItemOrderComparator(byte id) {
    }

    private static float index(Object node) {
        Object value = ((ItemOwnerRef) node).properties.settings.getFlag(AccessibilityKeys.TRAVERSAL_INDEX);
        return value == null ? 0f : (Float) value;
    }

    @Override
    public int compare(Object a, Object b) {
        return Float.compare(index(a), index(b));
    }
}
