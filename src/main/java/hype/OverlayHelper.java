package hype;

/** Closes what floats over the launcher before a drag binds to it. */
public final class OverlayHelper {
    public static void closeAll(AppComponents launcher, boolean animate) {
        OverviewController.closeAllOpenViews(launcher, animate);
    }
}
