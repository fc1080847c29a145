/*
 * Runs the target, which must be a SwitchCallback, by calling its no-argument execute, so null
 * reaches its switch.
 */
package hype;

/** Runs a SwitchCallback; switchingId picks the body. */
public final class SwitchRunnable implements Runnable {
    public final Object target;
    public final byte switchingId;

    public SwitchRunnable(Object target, byte switchingId) {
        this.target = target;
        this.switchingId = switchingId;
    }

    @Override
    public void run() {
        ((SwitchCallback) this.target).execute();
    }
}
