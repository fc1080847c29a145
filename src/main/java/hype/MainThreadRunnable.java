package hype;

/** Work posted to the main thread; switchingId picks the job. */
public final class MainThreadRunnable implements Runnable {
    public final byte switchingId;

    public MainThreadRunnable(byte switchingId) {
        this.switchingId = switchingId;
    }

    @Override
    public void run() {
        // No job of this runnable's ids is known from its callers, so it does nothing.
    }
}
