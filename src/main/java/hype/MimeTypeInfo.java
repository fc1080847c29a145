package hype;

import java.util.regex.Pattern;

/** A parsed media type: the whole text, the lower-case type, and its parameters as name, value pairs. */
public final class MimeTypeInfo {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    private static final String QUOTED = "\"([^\"]*)\"";
    public static final Pattern TYPE_PATTERN = Pattern.compile(TOKEN + "/" + TOKEN);
    public static final Pattern PARAMETER_PATTERN =
            Pattern.compile(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|" + QUOTED + "))?");

    public final String text;
    public final String type;
    public final String[] parameterNamesAndValues;

    public MimeTypeInfo(String text, String type, String[] parameterNamesAndValues) {
        this.text = text;
        this.type = type;
        this.parameterNamesAndValues = parameterNamesAndValues;
    }

    // The value of the named parameter (case-insensitive), or null.
    public String parameter(String name) {
        for (int i = 0; i + 1 < parameterNamesAndValues.length; i += 2) {
            if (parameterNamesAndValues[i].equalsIgnoreCase(name)) {
                return parameterNamesAndValues[i + 1];
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return text;
    }
}
