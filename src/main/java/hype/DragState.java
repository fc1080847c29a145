/*
 * Holds the shared state of a drag: the context, three ValueProvider specs, listeners, the active
 * handle, an int state and a lock object. The copy-on-write listener list can be iterated while
 * other threads add or remove listeners, and the volatile fields publish changes across threads.
 */
package hype;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public final class DragState {

    public final ValueProvider primarySpec;
    public final ValueProvider secondarySpec;
    public final ValueProvider tertiarySpec;

    public final Context context;

    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList(); // thread-safe
    public volatile ActiveHandle activeDrag;

    public volatile int state = 0;
    public final Object lock = new Object();

    public DragState(Context context, ValueProvider primarySpec, ValueProvider secondarySpec, ValueProvider tertiarySpec) {
        this.context = context;
        this.activeDrag = null;
        this.primarySpec = primarySpec;
        this.secondarySpec = secondarySpec;
        this.tertiarySpec = tertiarySpec;
    }
}
