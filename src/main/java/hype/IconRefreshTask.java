/*
 * Runs as a two-argument suspend lambda: invoke makes a fresh copy bound to the given continuation
 * through create, and that copy's invokeSuspend reloads the installed icon packs through the theme
 * manager's icons handler, with no suspension point, returning Unit.
 */
package hype;

import android.app.Activity;
import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The launcher's refresh after a package was added, removed or changed (type 1): the icon packs
 * are looked up again, since the package may be one.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class IconRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity launcher;
    public final Context context;
    public final byte type;

    public IconRefreshTask(Activity launcher, Context context, Continuation continuation, byte type) {
        super(2, continuation);
        this.launcher = launcher;
        this.context = context;
        this.type = type;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // Rethrows if the value the coroutine was resumed with is a failure, before any work is
        // done.
        ResultKt.throwOnFailure(result);
        ThemeManager.getInstance(context).getIconsHandler().loadIconPacks(true);
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The copy keeps the launcher, context and type; the scope value is not used.
        return new IconRefreshTask(launcher, context, completion, type);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((IconRefreshTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
