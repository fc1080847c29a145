/*
 * Starts the block in START mode and passes COROUTINE_SUSPENDED through if the block suspends; any
 * other result is replaced with Unit.
 */
package hype;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StartCoroutineBlock implements CoroutineBlock {
    @Override
    public final Object invoke(StartableBlock transform, Continuation continuation) {
        Object invoke = transform.run(StartMode.START, continuation);
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return Unit.INSTANCE;
    }
}
