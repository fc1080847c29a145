package hype;

/** The launcher's states; a state is compared by identity. Several callers know one state under two names. */
public final class ComponentKeys {
    public static final ComponentKeys NORMAL = new ComponentKeys(0, "NORMAL");
    public static final ComponentKeys ALL_APPS = new ComponentKeys(1, "ALL_APPS");
    public static final ComponentKeys WIDGETS = new ComponentKeys(2, "WIDGETS");
    public static final ComponentKeys EDIT_MODE = new ComponentKeys(3, "EDIT_MODE");
    // Dragging an item over the pages (spring loaded).
    public static final ComponentKeys kind = new ComponentKeys(4, "SPRING_LOADED");

    public static final ComponentKeys HOME = NORMAL;
    public static final ComponentKeys DEFAULT = NORMAL;
    public static final ComponentKeys WORKSPACE_KEY = NORMAL;
    public static final ComponentKeys ALL_APPS_KEY = ALL_APPS;
    // The drawer is open.
    public static final ComponentKeys other = ALL_APPS;
    // The back gesture previews closing the drawer.
    public static final ComponentKeys ACTIVE_STATE = ALL_APPS;
    // The dock's all-apps button opens the drawer.
    public static final ComponentKeys DEFAULT_KEY = ALL_APPS;

    public final int ordinal;
    public final String name;

    private ComponentKeys(int ordinal, String name) {
        this.ordinal = ordinal;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
