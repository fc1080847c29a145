package hype;

/**
 * Base dispatcher that runs blocks for a context.
 */
public abstract class CoroutineDispatcher2 extends AbstractContextElement implements ContextElement {

    /**
     * Creates a dispatcher registered under the dispatcher key.
     */
    public CoroutineDispatcher2() {
        // Registers under PrefsProvider.LONG, the key get and minusKey test against.
        super(PrefsProvider.LONG);
    }

    /**
     * Dispatches the block through the default dispatcher.
     * @param context the context
     * @param block the block
     */
    public void dispatch(ContextChain context, Runnable block) {
        // Forwards every block to the shared default dispatcher rather than running it on this
        // instance.
        DispatcherDefaults.dispatcher.dispatch(context, block);
    }

    /**
     * Returns a dispatcher wrapping this one with limited parallelism.
     * @param parallelism the parallelism
     * @return the limited dispatcher
     */
    public CoroutineDispatcher2 limitedParallelism2(int parallelism) {
        // Parallelism is checked before wrapping; the result delegates to this dispatcher.
        AssistantLauncher.checkParallelism(parallelism);
        return new LimitedDispatcher(this, parallelism);
    }

    /**
     * Determines whether dispatch is needed for the given context.
     * @param context the context
     * @return false for the unconfined dispatcher, else true
     */
    public boolean isDispatchNeeded(ContextChain context) {
        // Only the unconfined subtype reports that no dispatch is needed.
        return !(this instanceof UnconfinedDispatcher);
    }

    /**
     * Dispatches the block for a yield.
     * @param context the context
     * @param block the block
     */
    public void dispatchYield(ContextChain context, Runnable block) {
        FontLoader.executeSafely(this, context, block);
    }

    // Returns the empty context for the dispatcher key, else this context.
    @Override
    public final ContextChain minusKey(ContextKey key) {
        if (key instanceof ElementKey) {
            final ElementKey elementKey = (ElementKey) key;
            if (this.key == elementKey) {
                throw null;
            }
            return this;
        }
        if (PrefsProvider.LONG == key) {
            return EmptyContext.kind;
        } else return this;
    }

    // Returns this element for the dispatcher key, else null.
    @Override
    public final ContextElement get(ContextKey key) {
        if (key instanceof ElementKey) {
            final ElementKey elementKey = (ElementKey) key;
            if (this.key == elementKey) {
                throw null;
            }
            return null;
        }
        if (PrefsProvider.LONG == key) {
            return this;
        }
        return null;
    }

    @Override
    public String toString() {
        // Formats as the simple class name, '@', then the hex text for this instance.
        return new StringBuilder(this.getClass().getSimpleName()).append('@').append(ActionGroupF.toHexString(this)).toString();
    }
}
