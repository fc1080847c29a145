package hype;

/** The launcher's states; a state is compared by identity. Several callers know one state under two names. */
public final class ComponentKeys {
    public static final ComponentKeys NORMAL = new ComponentKeys(0, "NORMAL");
    public static final ComponentKeys ALL_APPS = new ComponentKeys(1, "ALL_APPS");
    public static final ComponentKeys WIDGETS = new ComponentKeys(2, "WIDGETS");
    public static final ComponentKeys EDIT_MODE = new ComponentKeys(3, "EDIT_MODE");
    // Dragging an item over the pages (spring loaded).
    public static final ComponentKeys SPRING_LOADED = new ComponentKeys(4, "SPRING_LOADED");

    public static final ComponentKeys HOME = NORMAL;
    public static final ComponentKeys DEFAULT = NORMAL;
    public static final ComponentKeys WORKSPACE_KEY = NORMAL;
    // The home screen that a launch from the drawer, screen-off and a drag from outside go to.
    public static final ComponentKeys kind = NORMAL;
    public static final ComponentKeys ALL_APPS_KEY = ALL_APPS;
    // The drawer is open.
    public static final ComponentKeys other = ALL_APPS;
    // The back gesture previews closing the drawer.
    public static final ComponentKeys ACTIVE_STATE = ALL_APPS;
    // The dock's all-apps button opens the drawer.
    public static final ComponentKeys DEFAULT_KEY = ALL_APPS;

    // Elements shown in a state (upstream's visible elements): the dock's icons, its search box.
    public static final int HOTSEAT_ICONS = 1;
    public static final int HOTSEAT_SEARCH_BOX = 2;

    public final int ordinal;
    public final String name;
    // A panel over the pages (the drawer, the widgets): the pages fade out under it and the dock hides.
    private final boolean panel;
    // The pages draw their backgrounds (upstream's hasWorkspacePageBackground): while dragging.
    public final boolean draw;
    // The system-bar scrim shows (upstream's hasSysUiScrim): not under a panel.
    public final boolean opaque;

    private ComponentKeys(int ordinal, String name) {
        this.ordinal = ordinal;
        this.name = name;
        this.panel = ordinal == 1 || ordinal == 2;
        this.draw = ordinal == 4;
        this.opaque = !panel;
    }

    /** The workspace's scale, translation X and translation Y in this state. */
    public float[] getOffsets(AppComponents launcher) {
        return new float[] {1f, 0f, 0f};
    }

    /** The pages' alpha in this state: upstream's page alpha providers (ACCEL_2 to 1, DEACCEL_2 to 0 under a panel). */
    public TransitionCurve getCurve(AppComponents launcher) {
        return panel ? new TransitionCurve(new android.view.animation.DecelerateInterpolator(2f), 0f)
                : new TransitionCurve(new android.view.animation.AccelerateInterpolator(2f), 1f);
    }

    /** The elements shown in this state (HOTSEAT_ICONS, HOTSEAT_SEARCH_BOX). */
    public int getFlags(AppComponents launcher) {
        return panel ? 0 : HOTSEAT_ICONS | HOTSEAT_SEARCH_BOX;
    }

    /** The alpha of the scrim over the pages and dock in this state (upstream's workspace scrim alpha). */
    public float getTargetValue() {
        return 0f;
    }

    @Override
    public String toString() {
        return name;
    }
}
