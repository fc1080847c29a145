package hype;

/** What the launcher holds of its overlay (-1 screen) connection: the client that talks to the overlay service. */
public final class OverlayCallbacks {
    // Holds the OverlayClient once one is attached.
    public final ClientHolder clientHolder = new ClientHolder();

    public static final class ClientHolder {
        // The OverlayClient, or null.
        public Object client;
    }
}
