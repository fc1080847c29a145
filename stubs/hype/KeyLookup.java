// Stand-in for Compose's LazyLayoutKeyIndexMap (renamed into hype): only the members the launcher calls.
package hype;

import java.util.HashMap;

public final class KeyLookup {
    public final Object range;
    public final Object content;
    private final HashMap<Object, Integer> indices = new HashMap<>();
    private final HashMap<Integer, Object> keys = new HashMap<>();

    // No item has a key of its own until put records one.
    public KeyLookup(Object range, Object content) {
        this.range = range;
        this.content = content;
    }

    public void put(int index, Object key) {
        indices.put(key, index);
        keys.put(index, key);
    }

    // -1 when the key is unknown.
    public int indexOf(Object key) {
        Integer index = indices.get(key);
        return index != null ? index : -1;
    }

    public Object getKey(int index) {
        return keys.get(index);
    }
}
