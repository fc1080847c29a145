package hype;

/** What a backup holds: the wallpaper, the settings, the desktop; and the preview shown with them. */
public final class BackupOptions {
    public final Object preview;
    public final boolean includeWallpaper;
    public final boolean includeSettings;
    public final boolean includeDesktop;

    public BackupOptions(Object preview, boolean includeWallpaper, boolean includeSettings, boolean includeDesktop) {
        this.preview = preview;
        this.includeWallpaper = includeWallpaper;
        this.includeSettings = includeSettings;
        this.includeDesktop = includeDesktop;
    }
}
