package hype;

import java.util.Comparator;

/** Orders picker entries by their label, ignoring case. Kind 13: app activities; kind 14: shortcut activities. */
public final class SortKey implements Comparator {
    public final byte kind;

    public SortKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 13:
                return String.CASE_INSENSITIVE_ORDER.compare(((ShortcutRequest) a).title, ((ShortcutRequest) b).title);
            default:
                return String.CASE_INSENSITIVE_ORDER.compare(((ShortcutItem) a).label, ((ShortcutItem) b).label);
        }
    }

    // Compose's orders of semantics nodes by their bounds, merged here by the shrinker: right to left (TOP), left to
    // right (BOTTOM), and the rows of nodes by top, then bottom (SPAN).
    public static final Comparator TOP = (a, b) -> compareBounds(((ItemOwnerRef) a).bounds(), ((ItemOwnerRef) b).bounds(), true);
    public static final Comparator BOTTOM = (a, b) -> compareBounds(((ItemOwnerRef) a).bounds(), ((ItemOwnerRef) b).bounds(), false);
    public static final Comparator SPAN = (a, b) -> {
        RectBounds first = (RectBounds) ((BundlePair) a).bounds;
        RectBounds second = (RectBounds) ((BundlePair) b).bounds;
        int result = Float.compare(first.top, second.top);
        return result != 0 ? result : Float.compare(first.bottom, second.bottom);
    };

    private static int compareBounds(RectBounds a, RectBounds b, boolean rtl) {
        int result = rtl ? Float.compare(b.right, a.right) : Float.compare(a.left, b.left);
        if (result == 0) {
            result = Float.compare(a.top, b.top);
        }
        if (result == 0) {
            result = Float.compare(a.bottom, b.bottom);
        }
        if (result == 0) {
            result = rtl ? Float.compare(b.left, a.left) : Float.compare(a.right, b.right);
        }
        return result;
    }
}
