package hype;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;

import projekt.launcher.App;

/**
 * Thrown to stop collecting a flow early (kotlinx.coroutines' AbortFlowException); its owner tells
 * whose collection it stops. Also gives the app-wide coroutine scope of a dispatcher.
 */
public final class FeatureFlags extends CancellationException {
    /** Whether a started session also records the elapsed realtime; off by default. */
    public static final FlagValue SESSION_ELAPSED_TIME = new FlagValue("session_elapsed_time", null, false);

    public final transient Object owner;

    public FeatureFlags(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        // Used for control flow only, so no stack trace is taken.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    // The scope App keeps for the dispatcher, built on first use.
    public static CoroutineScope getCachedValue(DispatcherType type) {
        LazyValue scope;
        switch (type.index) {
            case 0:
                scope = App.firstKeyLazy;
                break;
            case 1:
                scope = App.secondKeyLazy;
                break;
            case 2:
                scope = App.thirdKeyLazy;
                break;
            default:
                scope = App.fourthKeyLazy;
                break;
        }
        return (CoroutineScope) scope.get();
    }
}
