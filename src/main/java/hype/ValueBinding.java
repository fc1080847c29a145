package hype;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Maps combined theme inputs to one value. Id 3 builds the color scheme from the signal, the
 * settings and the system night mode; ids 0, 1 and 2 take the scheme plus settings and give the
 * surface tint, the secondary color and the background color (an override of 0 means unset).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ValueBinding implements Flow {
    public final Flow inputs;
    public final byte switchingId;

    public ValueBinding(Flow inputs, byte switchingId) {
        this.inputs = inputs;
        this.switchingId = switchingId;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return inputs.collect((FlowCollector) (value, c) -> collector.emit(map((Object[]) value), c), continuation);
    }

    private Object map(Object[] values) {
        switch (switchingId) {
            case 3: {
                // signal, themeMode, customColorIndex, paletteStyle, highContrast, amoled,
                // themeSetting, system night mode
                ColorPalette palette = "custom".equals(values[1])
                        ? PaletteBuilder.buildAll(((Number) values[2]).intValue())
                        : DynamicThemeColors.getColorPalette();
                String setting = (String) values[6];
                boolean dark = "dark".equals(setting) || (!"light".equals(setting) && (Boolean) values[7]);
                return Checks.createColorScheme(palette, dark, (Boolean) values[4], (Boolean) values[5]);
            }
            case 0: {
                ColorScheme scheme = (ColorScheme) values[0];
                int override = ((Number) values[1]).intValue();
                int surface = override != 0 ? override : IconShapeValidator.toArgb(scheme.background);
                int percent = ((Number) values[2]).intValue();
                return ColorMath.setAlpha(surface,
                        IconShapeValidator.clampAlpha(percent / 100.0F * android.graphics.Color.alpha(surface)));
            }
            case 1: {
                ColorScheme scheme = (ColorScheme) values[0];
                int override = ((Number) values[1]).intValue();
                return override != 0 ? override : IconShapeValidator.toArgb(scheme.secondary);
            }
            default: {
                ColorScheme scheme = (ColorScheme) values[0];
                int override = ((Number) values[1]).intValue();
                return override != 0 ? override : IconShapeValidator.toArgb(scheme.background);
            }
        }
    }
}
