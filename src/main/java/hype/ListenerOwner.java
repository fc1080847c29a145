package hype;

/** Owns a registry of listeners. */
public class ListenerOwner {
    public final ListenerRegistry listeners = new ListenerRegistry();
}
