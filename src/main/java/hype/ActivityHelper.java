package hype;

import projekt.launcher.ProjektLauncher;

/**
 * The launcher's link to the overlay (the feed left of the first page): the overlay client and the
 * flags it persists. Both are set once the activity is attached; until then they are null.
 */
public final class ActivityHelper {
    public final ProjektLauncher launcher;
    public Object overlay;
    public Object flagState;

    public ActivityHelper(ProjektLauncher launcher) {
        this.launcher = launcher;
    }
}
