package hype;

import java.util.Map;

/**
 * A preference whose row label is a format filled with the chosen value's text.
 */
public final class FormatHolder {
    public final String title;
    public final String label;
    public final Map values;

    public FormatHolder(String title, String label, Map values) {
        this.title = title;
        this.label = label;
        this.values = values;
    }
}
