package hype;

/**
 * The activity's device profile: icon, text and cell sizes of workspace, hotseat, folders and
 * drawer, and the screen layout flags.
 */
public class WallpaperComponentInfo {

    public int width;
    public int height;
    public int altHeight;
    public int workspaceWidth;
    public int iconPadding;
    public float iconSizeBase;
    public float workspaceScale;
    public float workspaceMargin;
    public float hotseatScale;
    public float hotseatTextSize;
    public float folderIconScale;
    public float folderTextSize;
    public float drawerScale;
    /** Vertical bar layout (landscape phone). */
    public boolean available;
    /** Seascape: the vertical bar sits on the other side. */
    public boolean reversed;
    public boolean active;

    public boolean isAvailable() {
        return available;
    }

    public boolean isActive() {
        return active;
    }
}
