/*
 * Runs the delegate while holding this object's lock, clears it, then wakes every thread waiting
 * on this object.
 */
package hype;

public final class SynchronizedRunnable implements Runnable {

    public PendingTask delegate;

    @Override
    public final synchronized void run() {
        delegate.run();

        delegate = null;
        notifyAll();
    }
}
