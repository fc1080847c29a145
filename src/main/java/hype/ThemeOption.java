package hype;

/** A choice of the theme-colour setting, with its label. */
public final class ThemeOption {
    public final String label;

    public ThemeOption(String label) {
        this.label = label;
    }
}
