package hype;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Picks the seed color from the wallpaper's colors. In "follow_system" and "wallpaper" mode the
 * first wallpaper color is taken; with none, or in any other mode, the custom color.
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
        List list = (List) colors;
        Object mode = themeMode.get();
        if (("follow_system".equals(mode) || "wallpaper".equals(mode)) && list != null && !list.isEmpty()
                && list.get(0) != null) {
            return ((Number) list.get(0)).intValue();
        }
        return ((Number) entry.customColorIndex.get()).intValue();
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
