/*
 * Coroutine body that resets the theme preferences, refreshes the icon database and switches the
 * icon cache mode, all through the app context of the given ReloadThemedIcon.
 */
package projekt.launcher;

import hype.BaseLambda;
import hype.Function2;
import hype.IconsHandler;
import hype.Unit;
import hype.CheckUtils;
import hype.Continuation3;
import hype.ThemeManager;
import kotlinx.coroutines.CoroutineScope;

public final class ReloadThemedIconLambda extends BaseLambda implements Function2<Object, Object, Object> {
    public final ProjektLauncher.ReloadThemedIcon icon;

    public ReloadThemedIconLambda(ProjektLauncher.ReloadThemedIcon reloadThemedIcon, Continuation3 continuation) {
        super(2, continuation);
        this.icon = reloadThemedIcon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each invoke builds a fresh copy through create and runs it at once with Unit, so no
        // state carries over between calls, and the result is always Unit.
        ReloadThemedIconLambda reloadThemedIconLambda = (ReloadThemedIconLambda) (Object) create(coroutineScope, (kotlin.coroutines.Continuation<?>) obj2);
        Unit unit = Unit.INSTANCE;
        reloadThemedIconLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so the reset does not run.
        CheckUtils.throwOnFailure(obj);
        ThemeManager themeManager = ThemeManager.get(this.icon.appContext);
        themeManager.getPrefs().reset();
        IconsHandler.updateIconDatabase(null);
        themeManager.iconCache.setMode(-1);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation3 create(Continuation3 continuation3, Object obj) {
        return new ReloadThemedIconLambda(this.icon, continuation3);
    }
}
