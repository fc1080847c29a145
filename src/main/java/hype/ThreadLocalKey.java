/*
 * A context key that wraps a ThreadLocal, with equality and hashing taken from that ThreadLocal.
 */
package hype;

public final class ThreadLocalKey implements ContextKey {
    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadLocalKey)) {
            return false;
        }
        // Two keys wrapping the same ThreadLocal count as equal.
        if (!ValueChecks.areEqual(this.threadLocal, ((ThreadLocalKey) obj).threadLocal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The ThreadLocal must not be null here, or a NullPointerException is thrown.
        return this.threadLocal.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ')';
    }
}
