package hype;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The lifecycle observer a composable registers while it is shown (ActionDispatcher kind 0): each
 * lifecycle event goes to every handler of the list, a one-argument handler gets the event. While
 * inactive the events are dropped.
 */
public final class ItemHandler implements LifecycleEventObserver {
    public final LifecycleEntry entry;
    public final List handlers;
    public final boolean active;

    public ItemHandler(LifecycleEntry entry, List handlers, boolean active) {
        this.entry = entry;
        this.handlers = handlers;
        this.active = active;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (!active || handlers == null) {
            return;
        }
        for (Object handler : handlers) {
            if (handler instanceof Function1) {
                ((Function1) handler).invoke(event);
            } else if (handler instanceof Function0) {
                ((Function0) handler).invoke();
            }
        }
    }
}
