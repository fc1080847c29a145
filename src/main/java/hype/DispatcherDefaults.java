package hype;

import kotlinx.coroutines.Dispatchers;

// The shared default dispatcher: hands every block on to kotlinx.coroutines' Dispatchers.Default.
public final class DispatcherDefaults {
    public static final CoroutineDispatcher2 dispatcher = new Default();

    private DispatcherDefaults() {
    }

    static final class Default extends CoroutineDispatcher2 {
        @Override
        public void dispatch(ContextChain context, Runnable block) {
            Dispatchers.getDefault().dispatch(WrappedContext.unwrap(context), block);
        }
    }
}
