package hype;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.google.common.collect.ImmutableMap;

/** An immutable map in insertion order (Guava's ImmutableMap), as ArrayMapBuilder builds it. */
public final class ObjectMap extends AbstractMap<Object, Object> {
    public final ImmutableMap<Object, Object> delegate;

    public ObjectMap(ImmutableMap<Object, Object> delegate) {
        this.delegate = delegate;
    }

    /**
     * The map of the first size key/value pairs of the alternating array. A key given twice keeps
     * its first value; with a builder the clash is left in it as its pending error, else it throws.
     */
    public static ObjectMap create(int size, Object[] alternatingKeysAndValues, ArrayMapBuilder builder) {
        LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            Object key = alternatingKeysAndValues[2 * i];
            Object value = alternatingKeysAndValues[2 * i + 1];
            Object previous = entries.get(key);
            if (previous != null) {
                PendingError error = new PendingError(key, previous, value);
                if (builder == null) {
                    throw error.toException();
                }
                if (builder.extra == null) {
                    builder.extra = error;
                }
                continue;
            }
            entries.put(key, value);
        }
        return new ObjectMap(ImmutableMap.copyOf(entries));
    }

    @Override
    public Object get(Object key) {
        return this.delegate.get(key);
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return new EntryCollection(this.delegate.entrySet());
    }
}
