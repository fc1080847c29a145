// Stand-in for androidx.collection's MutableScatterMap (renamed into hype): a plain hash map.
package hype;

import java.util.HashMap;

public final class GroupCollection extends HashMap<Object, Object> {
    public boolean contains(Object key) {
        return containsKey(key);
    }
}
