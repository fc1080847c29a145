/*
 * A static helper that turns a list of Kotlin pairs into a map through MapsKt.toMap.
 */
package hype;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Kotlin's Iterable<Pair>.toMap.
 */
public final class PairLists {
    private PairLists() {
    }

    public static Map toMap(List pairs) {
        return MapsKt.toMap(pairs);
    }
}
