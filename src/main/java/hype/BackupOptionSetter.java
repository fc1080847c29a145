/*
 * Applies one switch value by replacing the current BackupOptions with a new instance. The field
 * chosen by kind takes the value; preview and the other two flags are copied over.
 */
package hype;

/** A backup option's switch: kind 0 the wallpaper, 1 the settings, 2 the desktop. */
public final class BackupOptionSetter implements ValueHandler {
    public final DataScope data;
    public final byte kind;

    public BackupOptionSetter(DataScope data, byte kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        BackupOptions old = (BackupOptions) data.options.getValue();
        boolean on = (Boolean) value;
        // For example, kind 1 with true on (wallpaper on, settings off) gives settings on and
        // leaves the wallpaper on.
        data.options.setValue(new BackupOptions(old.preview, kind == 0 ? on : old.includeWallpaper,
                kind == 1 ? on : old.includeSettings, kind == 2 ? on : old.includeDesktop));
        return UnitValue.INSTANCE;
    }
}
