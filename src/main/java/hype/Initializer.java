package hype;

/**
 * Made once when the JSON reader views are first loaded; the last one made is the shared
 * instance.
 */
public final class Initializer {
    public static volatile Initializer instance;

    public Initializer() {
        instance = this;
    }

    /** Nothing more to set up: constructing it registered the shared instance. */
    public void initialize() {
    }
}
