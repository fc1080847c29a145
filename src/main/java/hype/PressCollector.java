package hype;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Kind 0: follows an interaction source and keeps pressed true while a press is down (presses not
 * yet released or cancelled).
 */
public final class PressCollector extends SuspendBlock implements TwoArgFunction {
    public final InteractionFlow interactions;
    public final MutableValue pressed;
    public final byte kind;
    // Resume state: set before the collect that may suspend.
    public boolean invoked;
    private int downCount;

    public PressCollector(InteractionFlow interactions, MutableValue pressed, CoroutineContinuation completion,
            byte kind) {
        super(2, completion);
        this.interactions = interactions;
        this.pressed = pressed;
        this.kind = kind;
    }

    @Override
    public CoroutineContinuation create(CoroutineContinuation completion, Object value) {
        return new PressCollector(interactions, pressed, completion, kind);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((PressCollector) create(SuspendBlock.adapt(completion), receiver))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (!invoked) {
            invoked = true;
            FlowCollector collector = (interaction, continuation) -> {
                // Press interactions are told apart by their names: Press, Release, Cancel.
                String name = interaction.getClass().getSimpleName();
                if (name.endsWith("Press")) {
                    downCount++;
                } else if ((name.endsWith("Release") || name.endsWith("Cancel")) && downCount > 0) {
                    downCount--;
                }
                pressed.setValue(downCount > 0);
                return kotlin.Unit.INSTANCE;
            };
            Object outcome = interactions.getInteractions().collect(collector, this);
            if (outcome == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
