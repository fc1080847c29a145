package hype;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Builds the app-wide coroutine scope of one dispatcher: 0 main, 1 default, 2 IO, 3 unconfined.
 * App keeps one lazily built scope per dispatcher; a failing block does not cancel the others.
 */
public final class DispatcherKey implements ValueProvider {
    public final byte switchingId;

    public DispatcherKey(byte switchingId) {
        this.switchingId = switchingId;
    }

    @Override
    public Object get() {
        kotlinx.coroutines.CoroutineDispatcher dispatcher;
        switch (switchingId) {
            case 0:
                dispatcher = Dispatchers.getMain();
                break;
            case 1:
                dispatcher = Dispatchers.getDefault();
                break;
            case 2:
                dispatcher = Dispatchers.getIO();
                break;
            default:
                dispatcher = Dispatchers.getUnconfined();
                break;
        }
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher));
    }
}
