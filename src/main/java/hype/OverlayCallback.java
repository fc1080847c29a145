package hype;

/**
 * What the launcher overlay tells the launcher (Launcher3's overlay callbacks): its scroll moves
 * the workspace.
 */
public final class OverlayCallback {
    public final AppComponents launcher;
    public final byte id;

    public OverlayCallback(AppComponents launcher, byte id) {
        this.launcher = launcher;
        this.id = id;
    }

    public void onScrollChanged(float progress) {
        if (launcher.workspace != null) {
            launcher.workspace.onOverlayScrollChanged(progress);
        }
    }
}
