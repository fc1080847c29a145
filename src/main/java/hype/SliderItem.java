package hype;

/** A settings row with a slider over range for a number preference. */
public final class SliderItem extends SettingsItem {
    public final Preference preference;
    public final SliderRange range;

    // defaults: bit 5 set means enabled takes its default (true).
    public SliderItem(Preference preference, String title, boolean locked, boolean enabled, SliderRange range,
            int defaults) {
        super(title, true, (defaults & 32) != 0 || enabled, locked);
        this.preference = preference;
        this.range = range;
    }

    @Override
    public String getKey() {
        return preference.pref.key;
    }
}
