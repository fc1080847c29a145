package hype;

/**
 * One choice of a formatted preference; its text fills the row's label.
 */
public final class FormatValue {
    private final String text;

    public FormatValue(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
