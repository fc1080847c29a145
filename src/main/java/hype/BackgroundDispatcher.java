package hype;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher for blocking background work; it hands every task to kotlinx's IO dispatcher.
 */
public final class BackgroundDispatcher extends CoroutineDispatcher {
    public static final BackgroundDispatcher INSTANCE = new BackgroundDispatcher();

    private BackgroundDispatcher() {
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatch(context, block);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
