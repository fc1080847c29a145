package hype;

/** A settings row with a switch for a boolean preference. */
public final class SwitchItem extends SettingsItem {
    public final Preference preference;
    public final String summary;
    public final Object onChange;

    // defaults: bit 2 set means no summary; the flags after it take their defaults (unlocked, enabled).
    public SwitchItem(Preference preference, String title, String summary, boolean locked, boolean enabled,
            boolean hidden, Object onChange, int defaults) {
        super(title, (defaults & 32) != 0 || !hidden, (defaults & 16) != 0 || enabled, (defaults & 8) == 0 && locked);
        this.preference = preference;
        this.summary = (defaults & 4) != 0 ? null : summary;
        this.onChange = onChange;
    }

    @Override
    public String getKey() {
        return preference.pref.key;
    }
}
