package hype;

/**
 * Loading this class runs the shared initializer once per class loader.
 */
public abstract class Defaults {
    public static final int NONE;

    static {
        NONE = 0;
        Initializer.instance.initialize();
    }
}
