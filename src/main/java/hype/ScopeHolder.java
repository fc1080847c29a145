package hype;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** Holds the dispatcher that a coroutine hands its background work to. */
public class ScopeHolder {
    public final Dispatcher dispatcher;

    public ScopeHolder(CoroutineContext context) {
        this.dispatcher = new Dispatcher(context);
    }

    public ScopeHolder() {
        this(Dispatchers.getDefault());
    }

    /** Runs a suspend block on its context and resumes the caller with the result (kotlinx.coroutines' withContext). */
    public static final class Dispatcher {
        public final CoroutineContext context;

        public Dispatcher(CoroutineContext context) {
            this.context = context;
        }

        // The continuation is typed Object so Kotlin callers pass their own frame explicitly.
        public Object launch(Function2 block, Object continuation) {
            return BuildersKt.withContext(context, block, (Continuation) continuation);
        }
    }
}
