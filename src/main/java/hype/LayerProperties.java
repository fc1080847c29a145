/*
 * Holds an animatable "alpha" float property for AnimatedLayer, so animators can fade one layer:
 * it writes through setAlpha and reads the alpha field.
 */
package hype;

import android.util.FloatProperty;

/** Animatable properties of a layer. */
public final class LayerProperties {
    public static final FloatProperty<AnimatedLayer> ALPHA = new FloatProperty<AnimatedLayer>("alpha") {
        @Override
        public void setValue(AnimatedLayer layer, float value) {
            layer.setAlpha(value);
        }

        @Override
        public Float get(AnimatedLayer layer) {
            return layer.alpha;
        }
    };

    private LayerProperties() {
    }
}
