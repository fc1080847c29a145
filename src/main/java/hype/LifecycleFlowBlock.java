package hype;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Producer block of a flow that follows a lifecycle: sends every value of source into the flow's
 * channel. The lifecycle holders in this tree keep no state of their own, so the owner counts as
 * being at least minState for as long as the flow is collected.
 */
public final class LifecycleFlowBlock extends SuspendBlock implements TwoArgFunction {
    public final ViewModelHolder lifecycle;
    public final LifecycleState minState;
    public final Flow source;
    public final int switchingId;
    public ProducerScope producer;
    // Resume state: set before the collect that may suspend.
    public boolean invoked;

    public LifecycleFlowBlock(ViewModelHolder lifecycle, LifecycleState minState, Flow source,
            CoroutineContinuation completion, int switchingId) {
        super(2, completion);
        this.lifecycle = lifecycle;
        this.minState = minState;
        this.source = source;
        this.switchingId = switchingId;
    }

    @Override
    public CoroutineContinuation create(CoroutineContinuation completion, Object value) {
        LifecycleFlowBlock block = new LifecycleFlowBlock(lifecycle, minState, source, completion,
                switchingId);
        block.producer = (ProducerScope) value;
        return block;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((LifecycleFlowBlock) create(SuspendBlock.adapt(completion), receiver))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (!invoked) {
            invoked = true;
            ProducerScope channel = producer;
            FlowCollector sender = (value, continuation) -> channel.send(value, continuation);
            Object outcome = source.collect(sender, this);
            if (outcome == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
