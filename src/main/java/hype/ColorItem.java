package hype;

/** A settings row that picks a color for a preference. */
public final class ColorItem extends SettingsItem {
    public final Preference preference;
    public final boolean showAlpha;

    // defaults: bit 5 set means enabled takes its default (true); locked and showAlpha are as given.
    public ColorItem(Preference preference, String title, boolean locked, boolean enabled, boolean showAlpha,
            int defaults) {
        super(title, true, (defaults & 32) != 0 || enabled, locked);
        this.preference = preference;
        this.showAlpha = showAlpha;
    }

    @Override
    public String getKey() {
        return preference.pref.key;
    }
}
