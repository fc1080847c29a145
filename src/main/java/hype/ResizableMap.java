/*
 * Wraps a HashMap with boxed Long keys and exposes get, put, remove and size on primitive long
 * keys.
 */
package hype;

import java.util.HashMap;

/** A map from long keys; the capacity is only a hint. */
public final class ResizableMap {
    private final HashMap<Long, Object> map;

    public ResizableMap(Integer capacity) {
        // A null capacity uses the HashMap default. A negative capacity becomes 0, because
        // HashMap's constructor rejects negatives.
        this.map = capacity == null ? new HashMap<>() : new HashMap<>(Math.max(capacity, 0));
    }

    public Object get(long key) {
        return this.map.get(key);
    }

    public void put(long key, Object value) {
        this.map.put(key, value);
    }

    public void remove(long key) {
        this.map.remove(key);
    }

    public int size() {
        return this.map.size();
    }
}
