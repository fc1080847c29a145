// Stand-in for androidx FragmentManager's activity-result side (renamed into hype): the launches waiting for a result, oldest first, and the handlers by who.
package hype;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class Dispatcher2 {
    // PendingEntry per launch, in launch order.
    public final ArrayDeque<PendingEntry> pendingQueue = new ArrayDeque<>();
    public final HandlerStore registry = new HandlerStore();

    public static final class HandlerStore {
        public final Map<String, ScrollHandler> handlers = new HashMap<>();

        /** The handler registered under who, or null. */
        public ScrollHandler findHandler(String who) {
            return handlers.get(who);
        }
    }
}
