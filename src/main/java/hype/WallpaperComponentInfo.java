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

    public WallpaperComponentInfo() {
    }

    /**
     * The default grid's sizes: 48dp icons with 12sp titles and an 8dp gap in every part, and a
     * cell as tall as the screen's height over the grid's rows.
     */
    public WallpaperComponentInfo(android.content.Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float icon = android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 48, metrics);
        float text = android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, 12, metrics);
        workspaceScale = hotseatScale = folderIconScale = drawerScale = icon;
        hotseatTextSize = folderTextSize = iconSizeBase = text;
        workspaceMargin = iconPadding = (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 8, metrics);
        workspaceWidth = metrics.heightPixels / com.android.launcher3.LauncherAppState.getInstance(context).getGridProfile().numRows;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isActive() {
        return active;
    }
}
