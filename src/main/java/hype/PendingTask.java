package hype;

/** Work that a SynchronizedRunnable runs once under its lock. */
public interface PendingTask extends Runnable {
}
