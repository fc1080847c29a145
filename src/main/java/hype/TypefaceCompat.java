package hype;

public final class TypefaceCompat {
    /** Makes typefaces from fetched font files. */
    public static final ScaleUtils instance = ScaleUtils.typefaceImpl();

    private TypefaceCompat() {
    }
}
