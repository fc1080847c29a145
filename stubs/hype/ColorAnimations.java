// Stand-in for Compose animation's animateColorAsState (renamed into hype): one pass, the color is at its target.
package hype;

public final class ColorAnimations {
    private ColorAnimations() {
    }

    public static ObservableValue animateColor(long target, Object spec, UpdateRequest composer, int changed) {
        return StateFactory.mutableStateOf(new ColorValue(target));
    }
}
