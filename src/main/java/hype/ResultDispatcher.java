package hype;

/** Passes a remote call's result on to whoever waits for it. */
public interface ResultDispatcher {
    // The main thread, where results are handed on.
    kotlin.coroutines.CoroutineContext CONTEXT = kotlinx.coroutines.Dispatchers.getMain();

    void dispatchResult(ResultData resultData);
}
