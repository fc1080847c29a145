package hype;

import kotlin.jvm.functions.Function2;

// The shared ordering of comparable keys (natural order, nulls first).
public final class ItemOrder {
    public static final Function2 sharedHelper = (a, b) -> {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return ((Comparable) a).compareTo(b);
    };

    private ItemOrder() {
    }
}
