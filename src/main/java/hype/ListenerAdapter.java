package hype;

import projekt.launcher.ProjektLauncher;

/** The launcher's entry in the app drawer controller's listeners. */
public final class ListenerAdapter {
    public final ProjektLauncher launcher;

    public ListenerAdapter(ProjektLauncher launcher) {
        this.launcher = launcher;
    }
}
