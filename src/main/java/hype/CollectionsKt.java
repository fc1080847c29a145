package hype;

import java.util.Set;

/** Kotlin's Iterable.toSet under its renamed name; the work is done by Kotlin. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** The elements as a read-only set in their order. */
    public static Set toSet(Iterable values) {
        return kotlin.collections.CollectionsKt.toSet(values);
    }
}
