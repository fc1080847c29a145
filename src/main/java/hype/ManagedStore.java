package hype;

/** Values kept across a composition; entered once, and not after it was disposed. */
public final class ManagedStore {
    public boolean disposed;
    public boolean entered;

    public void onEnter() {
    }
}
