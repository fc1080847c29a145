/*
 * Context element that carries a value for one ThreadLocal. swapThreadValue installs that value
 * and returns the one it displaced, and setThreadValue writes any value back, so passing it the
 * swapped-out value restores the thread's earlier state. As a single element, it answers get and
 * minusKey by comparing the given key with its own.
 */
package hype;

public final class ThreadLocalContextElement implements ThreadContextElement {
    public final Object value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;

    public ThreadLocalContextElement(Object value, ThreadLocal threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        // The key is built from the ThreadLocal, not the value, so lookups match on the wrapped
        // ThreadLocal.
        this.key = new ThreadLocalKey(threadLocal);
    }

    @Override
    public final void setThreadValue(Object obj) {
        this.threadLocal.set(obj);
    }

    @Override
    public final ContextChain plus(ContextChain ContextChain) {
        return AssistantLauncher.plusContext(this, ContextChain);
    }

    @Override
    public final ContextChain minusKey(ContextKey ContextKey) {
        // Removing its own key leaves EmptyContext.kind, and removing any other key leaves this
        // element unchanged.
        return (this.key.equals(ContextKey) ? EmptyContext.kind : this);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final Object fold(Lambda2 function2, Object obj) {
        return function2.apply(obj, this);
    }

    // Installs this element's value and hands back the one it replaced.
    @Override
    public final Object swapThreadValue() {
        ThreadLocal local = this.threadLocal;
        Object previous = local.get();
        local.set(this.value);
        return previous;
    }

    @Override
    public final ContextElement get(ContextKey ContextKey) {
        if (this.key.equals(ContextKey)) {
            return this;
        }
        return null;
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ")";
    }
}
