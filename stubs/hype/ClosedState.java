// Stand-in for Compose's text toolbar status (renamed into hype): only the state the launcher sets.
package hype;

public final class ClosedState {
    public static final ClosedState None = new ClosedState();
}
