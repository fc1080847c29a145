package hype;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * The clean-up step a migration leaves behind once it has run: removes the migrated keys from
 * the old file. kind picks the body; 0 is the only one.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MigrationResult extends SuspendLambda implements Function1<Object, Object> {
    public final MigrationItem item;
    public final int kind;

    public MigrationResult(MigrationItem item, Continuation completion, int kind) {
        super(1, completion);
        this.item = item;
        this.kind = kind;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        item.cleanUp();
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Continuation completion) {
        return new MigrationResult(item, completion, kind);
    }

    @Override
    public Object invoke(Object completion) {
        return ((MigrationResult) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
