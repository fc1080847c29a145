package hype;

/** A settings row that opens the screen at route. */
public final class NavigationItem extends SettingsItem {
    public final String summary;
    public final Object icon;
    public final String route;

    // defaults: bit 1 set means no summary, bit 2 set means no icon.
    public NavigationItem(String title, String summary, Object icon, boolean locked, String route, int defaults) {
        super(title, true, true, locked);
        this.summary = (defaults & 2) != 0 ? null : summary;
        this.icon = (defaults & 4) != 0 ? null : icon;
        this.route = route;
    }

    @Override
    public String getKey() {
        return route;
    }
}
