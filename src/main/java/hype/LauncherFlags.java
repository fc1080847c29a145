package hype;

/** Layout switches the launcher sets before its views are built, and its state flag bits. */
public final class LauncherFlags {
    // The launcher has finished binding its views.
    public static final int READY = 1;

    public static boolean hideAppDrawerIcon;
    public static boolean showWorkspaceSearch;

    private LauncherFlags() {
    }
}
