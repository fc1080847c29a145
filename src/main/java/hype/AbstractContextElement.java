/*
 * Base for a context element that is its own single entry under a fixed key. Lookup, key removal
 * and chaining are delegated to static helpers, and folding needs only one call because there is
 * just one element to visit.
 */
package hype;

public abstract class AbstractContextElement implements ContextElement {
    public final ContextKey key;

    public AbstractContextElement(ContextKey contextKey) {
        this.key = contextKey;
    }

    @Override
    public ContextElement get(ContextKey contextKey) {
        return ResourcesCache.getElement(this, contextKey);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public ContextChain minusKey(ContextKey contextKey) {
        return ResourcesCache.removeKeyFrom(this, contextKey);
    }

    @Override
    public final ContextChain plus(ContextChain contextChain) {
        return AssistantLauncher.plusChain(this, contextChain);
    }

    @Override
    public final Object fold(BinaryFunction binaryFunction, Object obj) {
        // The accumulator goes first and this element second, so a chain folding over several
        // elements can feed each result into the next call.
        return binaryFunction.invoke(obj, this);
    }
}
