package hype;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The cached values of a listener set; cleared when the state they were read under changes.
 */
public final class FlagCache {
    public final ConcurrentHashMap values = new ConcurrentHashMap();

    public void clear() {
        this.values.clear();
    }
}
