package hype;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The keys and values set so far; each write writes them all. */
public final class PendingBatch {
    private final Map<String, String> values = new HashMap<>();

    public synchronized void put(String key, String value) {
        values.put(key, value);
    }

    /** A copy of all values, to write out. */
    public synchronized Map<String, String> copy() {
        return Collections.unmodifiableMap(new HashMap<>(values));
    }
}
