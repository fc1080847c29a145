package hype;

/**
 * Work posted to the UI thread; the id picks the job.
 */
public final class UiRunnable implements Runnable {
    public final Object owner;
    public final byte id;

    public UiRunnable(Object owner, byte id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 15: {
                // Connects the overlay client's service bindings that are down.
                OverlayClient client = (OverlayClient) owner;
                if (!client.canceled) {
                    client.sharedHolder.connect();
                    client.dragHelper.connect();
                }
                return;
            }
            default:
                return;
        }
    }
}
