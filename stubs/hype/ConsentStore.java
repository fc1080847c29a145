// Stand-in for the measurement service's flag store (Firebase Analytics, renamed into hype): only the members the launcher calls.
package hype;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConsentStore {
    /** Flag values set from outside; a flag without one uses its default. */
    public final Map<String, Object> overrides = new ConcurrentHashMap<>();

    public Object lookup(String key) {
        return overrides.get(key);
    }
}
