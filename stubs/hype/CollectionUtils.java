// Stand-in for Kotlin's map helper (getOrImplicitDefault): the value a map holds for a key.
package hype;

import java.util.Map;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object getExisting(Object key, Map map) {
        return map.get(key);
    }
}
