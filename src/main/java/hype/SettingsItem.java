package hype;

/** A row of a settings screen: its title, and whether it shows, can be used, or needs the unlock. */
public abstract class SettingsItem implements ScreenEntry {
    public final String title;
    public final boolean visible;
    public final boolean enabled;
    public final boolean locked;

    protected SettingsItem(String title, boolean visible, boolean enabled, boolean locked) {
        this.title = title;
        this.visible = visible;
        this.enabled = enabled;
        this.locked = locked;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isLocked() {
        return locked;
    }

    /** The key that marks this item as selected: its preference key or route; null when it has none. */
    public abstract String getKey();
}
