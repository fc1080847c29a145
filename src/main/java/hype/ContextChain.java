package hype;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Kotlin's CoroutineContext under the launcher's name. The library's members hand on to the
 * renamed ones, so a chain works wherever kotlinx.coroutines expects a context.
 */
public interface ContextChain extends CoroutineContext {

    ContextElement get(ContextKey key);

    Object fold(BinaryFunction operation, Object initial);

    ContextChain plus(ContextChain context);

    ContextChain minusKey(ContextKey key);

    @Override
    default CoroutineContext.Element get(CoroutineContext.Key key) {
        return key instanceof ContextKey ? get((ContextKey) key) : null;
    }

    @Override
    default Object fold(Object initial, Function2 operation) {
        return fold(BinaryFunction.of(operation), initial);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        if (context instanceof ContextChain) {
            return WrappedContext.unwrap(plus((ContextChain) context));
        }
        return CoroutineContext.DefaultImpls.plus(this, WrappedContext.unwrap(context));
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key key) {
        return key instanceof ContextKey ? WrappedContext.unwrap(minusKey((ContextKey) key)) : this;
    }
}
