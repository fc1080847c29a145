/*
 * Static map helpers.
 */
package hype;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    public static Map toImmutableMap(Map map) {
        // Empty input gives the shared empty map; other input is copied in iteration order.
        return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap(map));
    }

    /** The value under key; a missing key throws. */
    public static Object lookupIndex(Object key, Map map) {
        Object value = map.get(key);
        // containsKey separates a key mapped to null, which returns null, from a key that is
        // absent.
        if (value == null && !map.containsKey(key)) {
            throw new java.util.NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}
