package hype;

// Default system font family
public final class DefaultFontFamily extends FontFamily {
    @Override
    public final String toString() {
        // Every instance prints this same fixed text.
        return "FontFamily.Default";
    }
}
