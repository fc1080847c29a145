package hype;

// Runs a canceled-task callback on the executor: kind 2 tells the wrapped CancelListener.
public final class CallbackTask implements Runnable {
    public final DispatchingCallback callback;
    public final byte kind;

    public CallbackTask(DispatchingCallback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (callback.lock) {
            ((CancelListener) callback.wrapped).onCanceled();
        }
    }
}
