package hype;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/**
 * The palette bar's segment loader (produceState's block): segment 0, 1 or 2 gets the theme
 * palette's primary, secondary or tertiary accent colour (shade 500).
 */
public final class ContextLambda implements ValueProducer<Object>, Function2<Object, Object, Object> {
    public final Context context;
    public final byte segment;

    public ContextLambda(Context context, kotlin.coroutines.Continuation<?> completion, byte segment) {
        this.context = context;
        this.segment = segment;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        ColorPalette palette = DynamicThemeColors.getColorPalette();
        ((ProduceStateScope) scope).setValue(ColorPalette.shade(palette.accent(segment + 1), 500));
        return Unit.INSTANCE;
    }
}
