// Stand-in for Kotlin's MapsKt.putAll(pairs) (renamed into hype).
package hype;

import java.util.Map;

import kotlin.Pair;

public final class HashMapGetter {
    private HashMapGetter() {
    }

    public static void putAll(Map map, Pair[] pairs) {
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
    }
}
