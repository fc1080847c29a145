package hype;

/** Takes a result handed back by a remote call. */
public interface ResultDataCallback {
    void dispatchResult(ResultData resultData);
}
