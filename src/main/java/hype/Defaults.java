package hype;

/**
 * Loading this class runs the shared initializer once per class loader.
 */
public abstract class Defaults {
    public static final int NONE;
    // The empty modifier (Modifier.Companion), merged here by the shrinker.
    public static final ExecutorHandle DEFAULT = ShapeKind.DEFAULT;

    static {
        NONE = 0;
        Initializer.instance.initialize();
    }
}
