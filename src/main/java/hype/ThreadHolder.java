/*
 * ThreadSupplier that always returns the thread it was built with, stored as given.
 */
package hype;

public final class ThreadHolder extends ThreadSupplier {
    public final Thread thread;

    public ThreadHolder(final Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
