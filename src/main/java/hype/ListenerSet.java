package hype;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A set of listeners with the cache they read from; all sets are kept in registry, guarded by
 * LOCK.
 */
public final class ListenerSet {
    public static final Object LOCK = new Object();
    public static final HashMap<Object, ListenerSet> registry = new HashMap<>();

    public final AtomicBoolean active = new AtomicBoolean(true);
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final AtomicReference cache = new AtomicReference(new FlagCache());

    /** The set under the given key, made and registered on first use. */
    public static ListenerSet get(Object key) {
        synchronized (LOCK) {
            ListenerSet set = registry.get(key);
            if (set == null) {
                set = new ListenerSet();
                registry.put(key, set);
            }
            return set;
        }
    }
}
