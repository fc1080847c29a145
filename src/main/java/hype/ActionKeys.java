package hype;

/** Markers in a JSON path: a step not yet set, and a step left out because debug info is off. */
public final class ActionKeys {
    public static final Object UNSET = new Object();
    public static final Object DEBUG_DISABLED = new Object();
    // Traversal key of the drag-and-drop nodes.
    public static final Object FLOAT = new Object();
    /** The shared helper of the default kind. */
    public static final CrashlyticsHelper DEFAULT_HELPER = new CrashlyticsHelper((byte) CrashlyticsHelper.DEFAULT_KIND);

    // Key of a dispatch made with no key of its own.
    public static final Object DEFAULT = new Object();

    private ActionKeys() {
    }
}
