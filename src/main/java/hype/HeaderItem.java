package hype;

import java.util.Map;

/**
 * A settings row that picks one of several options (key to ThemeOption) for a stored choice; its
 * summary formats the chosen option's label. onSelect is asked first and may refuse the choice (false).
 */
public final class HeaderItem extends SettingsItem {
    public final ThemeSheet preference;
    public final String summaryFormat;
    public final ValueHandler onSelect;
    public final Map options;

    // defaults: the flags as SwitchItem reads them.
    public HeaderItem(ThemeSheet preference, String title, String summaryFormat, boolean locked, boolean enabled,
            boolean hidden, ValueHandler onSelect, Map options, int defaults) {
        super(title, (defaults & 32) != 0 || !hidden, (defaults & 16) != 0 || enabled, (defaults & 8) == 0 && locked);
        this.preference = preference;
        this.summaryFormat = summaryFormat;
        this.onSelect = onSelect;
        this.options = options;
    }

    public String getSummary() {
        ThemeOption chosen = (ThemeOption) options.get(preference.getValue());
        return chosen == null ? null : String.format(summaryFormat, chosen.label);
    }

    @Override
    public String getKey() {
        return preference.pref.key;
    }
}
