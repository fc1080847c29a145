package hype;

import android.graphics.Color;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import projekt.launcher.views.CustomScrimView;

// Applies each ARGB colour to the scrim view; the colour's alpha becomes the view's alpha.
public final class ScrimUpdateCollector implements FlowCollector {
    public final CustomScrimView view;
    public final int switchingId;

    public ScrimUpdateCollector(CustomScrimView view, int switchingId) {
        this.view = view;
        this.switchingId = switchingId;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        int color = ((Number) value).intValue();
        view.color = color;
        view.scrimColor = color;
        view.alpha = Color.alpha(color);
        view.invalidate();
        return kotlin.Unit.INSTANCE;
    }
}
