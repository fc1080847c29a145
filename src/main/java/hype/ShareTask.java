/*
 * Runs the job that fills a shared flow from its upstream, written as a resumable coroutine state
 * machine. invoke builds a fresh copy through create and runs invokeSuspend from label 0. Unless
 * the policy is Eagerly, it first suspends in FlowKt.first on the buffer's subscription count
 * until that count is above zero. It then collects upstream straight into shared. Each later
 * resumption goes back through invokeSuspend, and label decides where it picks up.
 */
package hype;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

/**
 * The job body of a shared flow: an eager share collects the upstream into the buffer at once,
 * any other waits for the first subscriber and then collects for good.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ShareTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /** Predicate of the wait: a subscriber is there. */
    private static final Function2 HAS_SUBSCRIBER = (count, continuation) -> ((Integer) count) > 0;

    public final SharingStarted started;
    public final Flow upstream;
    public final SharedBuffer shared;
    /** The value the buffer is reset to; EMPTY_MARKER for none. */
    public final Marker initialValue;
    public final byte switchingId;
    private int label;

    public ShareTask(SharingStarted started, Flow upstream, SharedBuffer shared, Marker initialValue,
            Continuation continuation, byte switchingId) {
        super(2, continuation);
        this.started = started;
        this.upstream = upstream;
        this.shared = shared;
        this.initialValue = initialValue;
        this.switchingId = switchingId;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Resume point: 0 is the first run, 1 comes after the wait for a subscriber, and 2 comes
        // after collecting has finished.
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The test is by identity against the companion's Eagerly instance, so every other
                // policy object takes the waiting path.
                if (started != SharingStarted.Companion.getEagerly()) {
                    label = 1;
                    // label is set before the call, so when first suspends, the later resumption
                    // lands in case 1 and then falls through to collecting.
                    if (FlowKt.first(shared.getSubscriptionCount(), HAS_SUBSCRIBER, this) == suspended) {
                        return suspended;
                    }
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Set before collecting, so a collect that suspends and later resumes ends in case 2 and
        // returns Unit instead of collecting again.
        label = 2;
        // shared is itself a FlowCollector, so each upstream value goes to its emit and from there
        // into the wrapped MutableSharedFlow.
        if (upstream.collect(shared, this) == suspended) {
            return suspended;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Copies the captured fields into a new instance bound to completion, so each run starts a
        // separate state machine at label 0.
        return new ShareTask(started, upstream, shared, initialValue, completion, switchingId);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ShareTask) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
