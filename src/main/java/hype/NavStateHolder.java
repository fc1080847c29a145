package hype;

/** A navigation back stack guarded by lock. */
public final class NavStateHolder {
    public final Object lock = new Object();
    public final InitResult backStack;

    public NavStateHolder(InitResult backStack) {
        this.backStack = backStack;
    }
}
