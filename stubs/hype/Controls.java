// Stand-in for Material's Switch, Slider and Icon composables (renamed into hype): only the members the launcher calls.
package hype;

public final class Controls {
    private Controls() {
    }

    // Material Switch: drawn by nobody in the stand-in.
    public static void toggleSwitch(boolean checked, Action2 onCheckedChange, ExecutorHandle modifier,
            boolean enabled, Object colors, ActionRequest composer, int changed) {
    }

    // Material Slider: a node whose drag hands each value to onValueChange (SliderElement); drawn by nobody.
    public static void slider(float value, ContentBlock onValueChange, ExecutorHandle modifier, boolean enabled,
            kotlin.ranges.ClosedFloatingPointRange<Float> valueRange, int steps, ActionRequest composer, int changed) {
        composer.update((modifier == null ? ShapeKind.DEFAULT : modifier).then(new SliderElement(value, onValueChange)),
                NodeProps.modifierSetter);
    }

    public static final class SliderElement implements ExecutorHandle {
        public final float value;
        public final ContentBlock onValueChange;

        SliderElement(float value, ContentBlock onValueChange) {
            this.value = value;
            this.onValueChange = onValueChange;
        }
    }

    // Material Icon
    public static void icon(BitmapHandle icon, String description, ExecutorHandle modifier,
            ActionRequest composer, int changed) {
    }
}
