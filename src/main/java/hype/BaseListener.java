package hype;

/** Receives position events (an Event is a packed offset). */
public abstract class BaseListener {
    public abstract void onEvent(Event event);
}
