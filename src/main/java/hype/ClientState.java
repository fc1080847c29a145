package hype;

/** State of a view's client; DEFAULT is the state before any client attaches. */
public final class ClientState {
    public static final ClientState DEFAULT = new ClientState();

    private ClientState() {
    }
}
