// Stand-in for Compose animation's animateFloatAsState (renamed into hype): one pass, the value is at its target.
package hype;

public final class AnimatedValues {
    private AnimatedValues() {
    }

    public static ObservableValue animateFloat(float target, Object spec, UpdateRequest composer) {
        return StateFactory.mutableStateOf(target);
    }
}
