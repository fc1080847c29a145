package hype;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/**
 * A small array-backed map of slot keys to values, kept in insertion order. size is the number of
 * entries; keySet() iterates the keys through a SlotIterator, which may remove while iterating.
 */
public final class SlotCursor {
    private final ArrayList<Object> keys;
    private final ArrayList<Object> values;
    public int size;

    public SlotCursor(int capacity) {
        this.keys = new ArrayList<>(capacity);
        this.values = new ArrayList<>(capacity);
    }

    public Object get(Object key) {
        int index = keys.indexOf(key);
        return index < 0 ? null : values.get(index);
    }

    // Returns the value that the key held before, or null.
    public Object put(Object key, Object value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        size++;
        return null;
    }

    // The key at index.
    public Object itemAt(int index) {
        return keys.get(index);
    }

    public Object valueAt(int index) {
        return values.get(index);
    }

    public void removeAt(int index) {
        keys.remove(index);
        values.remove(index);
        size--;
    }

    public Set keySet() {
        return new AbstractSet<Object>() {
            @Override
            public Iterator<Object> iterator() {
                return new SlotIterator(SlotCursor.this);
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
