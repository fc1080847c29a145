/*
 * Lets an element route Kotlin's get, fold and minusKey to its own members that take a ContextKey,
 * the same way ContextChain does.
 */
package hype;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

// Kotlin's CoroutineContext.Element under the launcher's name: an entry that is its own chain.
public interface ContextElement extends ContextChain, CoroutineContext.Element {

    @Override
    ContextKey getKey();

    @Override
    default CoroutineContext.Element get(CoroutineContext.Key key) {
        // A key that is not a ContextKey cannot match, so a lookup with it returns null.
        return key instanceof ContextKey ? get((ContextKey) key) : null;
    }

    @Override
    default Object fold(Object initial, Function2 operation) {
        return fold(BinaryFunction.of(operation), initial);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key key) {
        // Removing a foreign key leaves the element unchanged. Any other result goes through
        // WrappedContext.unwrap.
        return key instanceof ContextKey ? WrappedContext.unwrap(minusKey((ContextKey) key)) : this;
    }
}
