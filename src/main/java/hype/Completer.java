package hype;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future that is completed from outside: complete / completeExceptionally settle it once, later
 * calls return false. Built on Guava's AbstractFuture.
 */
public abstract class Completer extends AbstractFuture<Object> {

    public boolean complete(Object value) {
        return set(value);
    }

    public boolean completeExceptionally(Throwable exception) {
        return setException(exception);
    }

    /** Extra text for toString while the future is still pending; null for none. */
    public String describe() {
        return null;
    }

    @Override
    protected String pendingToString() {
        return describe();
    }
}
