/*
 * A flow collector whose emit behaviour is picked by the kind byte, with target cast to a
 * different type for each kind. Kind 0 applies the emitted color to a scrim view, 1 starts a state
 * collection, 2 forwards the value to another transform, 3 passes it to a result listener, 4 tints
 * the launcher icon, and any other value records a session handle and waits on it. A branch
 * returns the suspension marker only when the suspend call it makes suspends; otherwise it returns
 * the unit value.
 */
package hype;

import android.content.res.ColorStateList;
import android.graphics.Color;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.views.CustomScrimView;

public final class ScrimUpdater implements FlowCollector {
    // Selects which of the handlers below this instance runs
    public final byte kind;
    /**
     * Its required type depends on kind; a mismatch fails with ClassCastException inside emit.
     */
    public final Object target;

    public ScrimUpdater(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Object obj2 = this.target;
        Object coroutineSingletons = SuspendMarkers.COROUTINE_SUSPENDED;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                CustomScrimView customScrimView = (CustomScrimView) obj2;
                int i = CustomScrimView.DEFAULT_COLOR;
                // Color, scrim color and alpha all come from the one emitted int; for 0x80FF0000
                // the alpha is 128, and invalidate then asks for a redraw.
                customScrimView.color = intValue;
                customScrimView.scrimColor = intValue;
                customScrimView.alpha = Color.alpha(intValue);
                customScrimView.invalidate();
                return unit;
            case 1:
                UnitValue unit2 = (UnitValue) obj;
                StateSubscriber stateCollector = (StateSubscriber) obj2;
                // Collection is skipped when the state already holds a SuspendedMarker; otherwise
                // the marker is returned only if collect suspended.
                if ((stateCollector.state.getCurrent() instanceof SuspendedMarker) || stateCollector.collect(true, continuation) != coroutineSingletons) {
                    return unit;
                }
                return coroutineSingletons;
            case 2:
                Object coroutine_suspended = ((ForwardingCollector) obj2).next.transform(continuation, obj);
                return coroutine_suspended == coroutineSingletons ? coroutine_suspended : unit;
            case 3:
                ((ResultListener) obj2).onResult(obj);
                return unit;
            case 4:
                int intValue2 = ((Number) obj).intValue();
                ProjektLauncher projektLauncher = (ProjektLauncher) obj2;
                // The enabled state takes the emitted color; the disabled state, given by the
                // negated attribute, takes the theme's secondary text color passed to
                // ColorMath.setAlpha with 204 (204 of 255 is 80 percent).
                ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}}, new int[]{intValue2, ColorMath.setAlpha(AssistantLauncher.getAttrColor(projektLauncher, android.R.attr.textColorSecondary), 204)});
                projektLauncher.getIconView().setImageTintList(colorStateList);
                return unit;
            default:
                Handle handle = (Handle) obj;
                SessionState sessionState = (SessionState) obj2;
                // The handle is stored before any release or wait, so it is in place even if
                // awaiting suspends.
                sessionState.pendingState = handle;
                // Clearing active before release means a later emit on the same session does not
                // release again.
                if (sessionState.active) {
                    sessionState.active = false;
                    sessionState.release();
                }
                // The wait is keyed on the handle's descriptor id under the GENERAL category.
                Object awaitResult = sessionState.awaitResult(handle.descriptor.id, RequestCategory.GENERAL, continuation);
                return awaitResult == coroutineSingletons ? awaitResult : unit;
        }
    }
}
