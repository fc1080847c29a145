package hype;

import kotlinx.coroutines.Dispatchers;

// The unconfined dispatcher: needs no dispatch; a yield hands on to kotlinx.coroutines' Dispatchers.Unconfined.
public final class UnconfinedDispatcher extends CoroutineDispatcher2 {
    public static final UnconfinedDispatcher INSTANCE = new UnconfinedDispatcher();

    @Override
    public void dispatch(ContextChain context, Runnable block) {
        Dispatchers.getUnconfined().dispatch(WrappedContext.unwrap(context), block);
    }

    @Override
    public String toString() {
        return "Dispatchers.Unconfined";
    }
}
