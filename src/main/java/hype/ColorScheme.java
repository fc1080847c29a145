/*
 * Holds ten packed theme colors as longs, each stored exactly as passed to the constructor with no
 * check or conversion. The class doesn't override equals, so two schemes with the same colors are
 * still different objects.
 */
package hype;

/**
 * The colors of one theme, each a packed color as IconShapeValidator.toArgb reads it.
 */
public final class ColorScheme {
    /**
     * Every field is final, so a scheme can't change once built, and a different theme needs a new
     * instance.
     */
    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long onSecondary;
    public final long tertiary;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long outline;

    public ColorScheme(long primary, long onPrimary, long secondary, long onSecondary, long tertiary,
            long background, long onBackground, long surface, long onSurface, long outline) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.tertiary = tertiary;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.outline = outline;
    }
}
