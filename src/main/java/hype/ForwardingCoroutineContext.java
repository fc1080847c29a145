/*
 * Wraps a ContextChain so that get and fold go straight to the delegate, while plus and minusKey
 * apply the change to the delegate and wrap the result in a new ForwardingCoroutineContext. Around
 * each change it compares the element stored under PrefsProvider.LONG before and after the change.
 * When a TrackedDispatcher stored there is dropped or replaced by another instance, its marker is
 * set to 0. The wrapper's own field is never reassigned; each change yields a new wrapper.
 */
package hype;

public final class ForwardingCoroutineContext implements ContextChain {
    public final ContextChain delegate;

    public ForwardingCoroutineContext(ContextChain delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ContextChain plus(ContextChain context) {
        // Perform the addition on the delegate
        ContextChain combinedDelegate = this.delegate.plus(context);

        int keyIndex = ContextKeys.KEY_INDEX;
        // Lookup the original dispatcher before applying to the wrapper
        PrefsProvider dispatcherKey = PrefsProvider.LONG;
        // this.get forwards to the delegate field, which still refers to the chain before the
        // addition, so this reads the dispatcher that may be left behind.
        ContextElement originalElement = this.get(dispatcherKey);
        CoroutineDispatcher2 originalDispatcher = originalElement instanceof CoroutineDispatcher2 ? (CoroutineDispatcher2) originalElement : null;

        // Lookup the new dispatcher after applying chain addition
        ContextElement newElement = combinedDelegate.get(dispatcherKey);
        CoroutineDispatcher2 newDispatcher = newElement instanceof CoroutineDispatcher2 ? (CoroutineDispatcher2) newElement : null;

        // Reset the marker on the old dispatcher if it was replaced by a new one
        if (originalDispatcher instanceof TrackedDispatcher && originalDispatcher != newDispatcher) {
            ((TrackedDispatcher) originalDispatcher).marker = 0;
        }

        // Wrap and return the resulting combinedDelegate
        return new ForwardingCoroutineContext(combinedDelegate);
    }

    @Override
    public final boolean equals(Object other) {
        return Closer.areEqual(this.delegate, other);
    }

    @Override
    public final int hashCode() {
        // The wrapper's hash is the delegate's own hash.
        return this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        return "ForwardingCoroutineContext(delegate=" + this.delegate + ')';
    }

    @Override
    public final ContextChain minusKey(ContextKey key) {
        ContextChain newDelegate = this.delegate.minusKey(key);

        int keyIndex = ContextKeys.KEY_INDEX;
        PrefsProvider dispatcherKey = PrefsProvider.LONG;
        ContextElement originalElement = this.get(dispatcherKey);
        CoroutineDispatcher2 originalDispatcher = originalElement instanceof CoroutineDispatcher2 ? (CoroutineDispatcher2) originalElement : null;

        ContextElement newElement = newDelegate.get(dispatcherKey);
        CoroutineDispatcher2 newDispatcher = newElement instanceof CoroutineDispatcher2 ? (CoroutineDispatcher2) newElement : null;

        // The test compares references. If the same instance survives, its marker is left alone.
        // Removal, where newDispatcher is null, counts as a change and clears the marker.
        if (originalDispatcher instanceof TrackedDispatcher && originalDispatcher != newDispatcher) {
            ((TrackedDispatcher) originalDispatcher).marker = 0;
        }

        return new ForwardingCoroutineContext(newDelegate);
    }

    @Override
    public final Object fold(BinaryFunction operation, Object initial) {
        return this.delegate.fold(operation, initial);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return this.delegate.get(key);
    }
}
