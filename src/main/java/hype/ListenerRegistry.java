/*
 * Keeps keys in a HashSet, so duplicate registrations collapse into one.
 */
package hype;

import java.util.HashSet;

/** Registered listener keys. */
public class ListenerRegistry {
    public final HashSet<ListenerKey> keys = new HashSet<>();

    public void register(ListenerKey key) {
        this.keys.add(key);
    }

    /**
     * Removing an absent key does nothing.
     */
    public void unregister(ListenerKey key) {
        this.keys.remove(key);
    }
}
