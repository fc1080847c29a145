package hype;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

// Runs a suspend block in another context and returns its result (kotlinx.coroutines' withContext).
public final class ContextSwitch {
    private ContextSwitch() {
    }

    public static Object runOn(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
