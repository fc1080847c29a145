/*
 * Delivers a result to the oldest pending request of a Dispatcher2 and routes it to the handler
 * registered under that request's key. Kind 0 takes a permission map and converts it into the key
 * array and int array that onRequestPermissionsResult expects. Other kinds pass a PositionedValue
 * to onProgress. Each call removes at most one entry from the front of pendingQueue, even when no
 * handler is found for it.
 */
package hype;

import java.util.ArrayList;
import java.util.Map;

public final class ResultConsumer implements Listener {
    public final byte kind;
    public final Dispatcher2 owner;

    public ResultConsumer(Dispatcher2 dispatcher2, byte b) {
        this.kind = b;
        this.owner = dispatcher2;
    }

    @Override
    public final void accept(Object obj) {
        PendingEntry pendingEntry;
        byte b = this.kind;
        Dispatcher2 dispatcher2 = this.owner;
        switch (b) {
            case 0:
                Map map = (Map) obj;
                // Keys and values are read from the same map, so their iteration orders line up
                // index by index.
                String[] keys = (String[]) map.keySet().toArray(new String[0]);
                ArrayList values = new ArrayList(map.values());
                int[] results = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    // true becomes 0 and false becomes -1. For example, {camera=true, mic=false}
                    // gives results [0, -1].
                    results[i] = ((Boolean) values.get(i)).booleanValue() ? 0 : -1;
                }
                pendingEntry = (PendingEntry) dispatcher2.pendingQueue.pollFirst();
                // An empty queue means no request is waiting, so the result is dropped.
                if (pendingEntry != null) {
                    ScrollHandler handler = dispatcher2.registry.findHandler(pendingEntry.kind);
                    if (handler != null) {
                        handler.onRequestPermissionsResult(pendingEntry.index, keys, results);
                    }
                    break;
                } else {
                    return;
                }
            default:
                PositionedValue positionedValue = (PositionedValue) obj;
                pendingEntry = (PendingEntry) dispatcher2.pendingQueue.pollFirst();
                if (pendingEntry != null) {
                    String str = pendingEntry.kind;
                    int index = pendingEntry.index;
                    ScrollHandler handler = dispatcher2.registry.findHandler(str);
                    if (handler != null) {
                        // The value's kind and offset are passed on as the progress arguments,
                        // together with the stored request index.
                        handler.onProgress(index, positionedValue.kind, positionedValue.offset);
                    }
                }
                break;
        }
    }
}
