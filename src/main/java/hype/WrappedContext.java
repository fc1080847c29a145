/*
 * Adapts a library coroutine context to ContextChain. wrap never wraps a value that is already a
 * ContextChain, and unwrap strips a WrappedContext before it reaches library calls, so a wrapper
 * never holds another wrapper.
 */
package hype;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A library CoroutineContext (empty or combined) seen as a ContextChain; every call goes to the
 * library context.
 */
public final class WrappedContext implements ContextChain {
    public final CoroutineContext context;

    public WrappedContext(CoroutineContext context) {
        this.context = context;
    }

    public static ContextChain wrap(CoroutineContext context) {
        return context instanceof ContextChain ? (ContextChain) context : new WrappedContext(context);
    }

    public static CoroutineContext unwrap(CoroutineContext context) {
        return context instanceof WrappedContext ? ((WrappedContext) context).context : context;
    }

    @Override
    public ContextElement get(ContextKey key) {
        CoroutineContext.Element element = context.get(key);
        // Library elements that are not ContextElements are reported as absent through this
        // ContextChain view, but the CoroutineContext overload of get still returns them.
        return element instanceof ContextElement ? (ContextElement) element : null;
    }

    @Override
    public Object fold(BinaryFunction operation, Object initial) {
        // The two folds differ only in argument order, and both hand the same operation to the
        // library fold.
        return context.fold(initial, operation);
    }

    @Override
    public ContextChain plus(ContextChain other) {
        // other is unwrapped so the library combines its own context objects; the result is
        // wrapped back into a ContextChain.
        return wrap(context.plus(unwrap(other)));
    }

    @Override
    public ContextChain minusKey(ContextKey key) {
        return wrap(context.minusKey(key));
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return context.get(key);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(unwrap(other));
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return context.minusKey(key);
    }

    @Override
    public boolean equals(Object o) {
        // Equality compares the library contexts, so wrappers of equal contexts are equal, while a
        // bare library context never equals a wrapper; hashCode matches this.
        return o instanceof WrappedContext && context.equals(((WrappedContext) o).context);
    }

    @Override
    public int hashCode() {
        return context.hashCode();
    }

    @Override
    public String toString() {
        return context.toString();
    }
}
