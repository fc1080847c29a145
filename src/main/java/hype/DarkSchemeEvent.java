package hype;

/** The colour scheme for the dark theme. */
public final class DarkSchemeEvent {
    public final ColorPalette scheme;

    public DarkSchemeEvent(ColorPalette scheme) {
        this.scheme = scheme;
    }
}
