package hype;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A job on the theme manager; type 3 rebuilds the icons after the date changed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ContextTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final ThemeManager themeManager;
    public final byte type;

    public ContextTask(Context context, ThemeManager themeManager, Continuation continuation, byte type) {
        super(2, continuation);
        this.context = context;
        this.themeManager = themeManager;
        this.type = type;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Drops the loaded icons and rebinds the launcher, so date icons are drawn for today.
        themeManager.model.forceReload(-1);
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ContextTask(context, themeManager, completion, type);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ContextTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
