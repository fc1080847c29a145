package hype;

/** A target drawn as stacked layers (e.g. a placeholder under the loaded image); layers fade independently. */
public class LayeredAnimationTarget implements AnimationTarget {

    /** The layers, bottom first. */
    public static final class LayerSet {
        public final AnimatedLayer[] layers;

        public LayerSet(AnimatedLayer[] layers) {
            this.layers = layers;
        }
    }

    /** The target's state: its current layer set. */
    public static final class LayerState {
        public LayerSet layerSet;

        public LayerState(LayerSet layerSet) {
            this.layerSet = layerSet;
        }
    }

    public final LayerState layerState;

    public LayeredAnimationTarget(AnimatedLayer[] layers) {
        this.layerState = new LayerState(new LayerSet(layers));
    }
}
