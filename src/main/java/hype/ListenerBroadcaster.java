/*
 * Handles a dispatched state by walking every registered ListenerSet under ListenerSet.LOCK. When
 * the flag is false, it clears the FlagCache reached through each listener of each active set. A
 * true flag visits the same listeners but changes nothing.
 */
package hype;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class ListenerBroadcaster implements DispatchListener {
    public static final AtomicReference sNotifier = new AtomicReference<>();

    @Override
    public final void dispatchState(boolean flag) {
        synchronized (ListenerSet.LOCK) {
            // Copying the registry's values into a new list means the loop walks a snapshot rather
            // than the live map.
            for (ListenerSet set : new ArrayList<>(ListenerSet.registry.values())) {
                if (set.active.get()) {
                    for (ListenerRef ref : (CopyOnWriteArrayList<ListenerRef>) set.listeners) {
                        ListenerSet listenerSet = ref.listenerSet;
                        if (!flag) {
                            ((FlagCache) listenerSet.cache.get())
                                .clear();
                        }
                    }
                }
            }
        }
    }
}
