package hype;

/** Passes a remote call's result on to whoever waits for it. */
public interface ResultDispatcher {
    void dispatchResult(ResultData resultData);
}
