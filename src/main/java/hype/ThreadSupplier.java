package hype;

/** Hands out the thread that an event loop runs on (the per-thread holder of ThreadLocalHolder). */
public abstract class ThreadSupplier {
    public abstract Thread getThread();
}
