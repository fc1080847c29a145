package hype;

import kotlin.jvm.functions.Function2;

/**
 * One suspend block class for several small launched coroutines; switchingId picks the body.
 * Block 8 runs the task block in the coroutine, with the scope as its receiver. Blocks 0, 6 (a
 * focused node's) and 14 (the start-up block of App) have no body in this tree: they complete at once.
 */
public final class LaunchBlock extends SuspendBlock implements TwoArgFunction {
    public final Object target;
    public final Object argument;
    public final byte switchingId;
    // Resume state: set before the call that may suspend.
    public boolean invoked;

    public LaunchBlock(Object target, Object argument, CoroutineContinuation completion, byte switchingId) {
        super(2, completion);
        this.target = target;
        this.argument = argument;
        this.switchingId = switchingId;
    }

    public LaunchBlock(Object target, CoroutineContinuation completion, byte switchingId) {
        this(target, null, completion, switchingId);
    }

    @Override
    public CoroutineContinuation create(CoroutineContinuation completion, Object value) {
        return new LaunchBlock(target, argument, completion, switchingId);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((LaunchBlock) create(SuspendBlock.adapt(completion), receiver))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (switchingId == 8 && !invoked) {
            invoked = true;
            Object outcome = ((Function2) argument).invoke(target, this);
            if (outcome == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
