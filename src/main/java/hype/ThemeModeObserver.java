package hype;


import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Picks the seed color from the wallpaper's colors: the body is the first commit's
 * ThemeColorContinuation ("follow_system" takes the first wallpaper color, "wallpaper" the stored
 * seed color while the wallpaper still offers it; otherwise the custom color).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ThemeModeObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StoredPref themeMode;
    public final ThemeEntry entry;
    private Object colors;

    public ThemeModeObserver(StoredPref themeMode, ThemeEntry entry, Continuation continuation) {
        super(2, continuation);
        this.themeMode = themeMode;
        this.entry = entry;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ThemeColorContinuation body = new ThemeColorContinuation(themeMode, (ApplicationHelper) entry, null);
        body.result = colors;
        return body.invokeSuspendImpl(result);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        ThemeModeObserver copy = new ThemeModeObserver(themeMode, entry, completion);
        copy.colors = value;
        return copy;
    }

    @Override
    public Object invoke(Object colors, Object continuation) {
        return ((ThemeModeObserver) create(colors, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
