// Stand-in for androidx.collection's SimpleArrayMap (renamed into hype): a map from keys to values.
package hype;

import java.util.HashMap;

public class MenuItemCache extends HashMap<Object, Object> {
    public MenuItemCache(int capacity) {
        super(Math.max(capacity, 0));
    }
}
