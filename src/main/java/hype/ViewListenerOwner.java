package hype;

import java.util.concurrent.CopyOnWriteArrayList;

/** Owns the listeners that a ViewListenerList tells about its children; safe to change while they are told. */
public class ViewListenerOwner {
    public final CopyOnWriteArrayList<ViewListener> listeners = new CopyOnWriteArrayList<>();
}
