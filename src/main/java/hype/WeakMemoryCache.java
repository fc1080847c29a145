package hype;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** The weak memory cache: per key, the entries whose images may still be reachable. */
public final class WeakMemoryCache {
    public final Object entries = new LinkedHashMap();

    public void set(Object key, CacheValue image, Map extras) {
        LinkedHashMap map = (LinkedHashMap) this.entries;
        ArrayList list = (ArrayList) map.get(key);
        if (list == null) {
            list = new ArrayList();
            map.put(key, list);
        }
        list.add(new WeakEntry(image, extras));
    }

    public boolean remove(Object key) {
        return ((LinkedHashMap) this.entries).remove(key) != null;
    }

    /** Drops entries whose images were collected, and keys left empty. */
    public void cleanUp() {
        Iterator it = ((LinkedHashMap) this.entries).values().iterator();
        while (it.hasNext()) {
            ArrayList list = (ArrayList) it.next();
            for (int i = list.size() - 1; i >= 0; i--) {
                if (((WeakEntry) list.get(i)).imageRef.get() == null) {
                    list.remove(i);
                }
            }
            if (list.isEmpty()) {
                it.remove();
            }
        }
    }
}
