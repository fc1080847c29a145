package hype;

/** The key a listener was registered under. */
public class ListenerKey {
}
