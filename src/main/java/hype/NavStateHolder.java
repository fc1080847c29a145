package hype;

/** A navigation back stack guarded by lock. */
public final class NavStateHolder {
    public final Object lock = new Object();
    public final InitResult backStack;
    // The entries whose enter or exit transition is running.
    public final InitResult transitionsInProgress = new InitResult(java.util.Collections.emptySet());

    public NavStateHolder(InitResult backStack) {
        this.backStack = backStack;
    }

    public void push(NavEntry entry) {
        synchronized (lock) {
            backStack.setValue(null, kotlin.collections.CollectionsKt.plus((java.util.Collection) backStack.getValue(), entry));
        }
    }

    // Drops the entry and all above it.
    public void pop(NavEntry entry, boolean saveState) {
        new SwitchTask2(this, entry, saveState).execute();
    }
}
