package hype;

/** The colour scheme for the light theme. */
public final class LightSchemeEvent {
    public final ColorPalette scheme;

    public LightSchemeEvent(ColorPalette scheme) {
        this.scheme = scheme;
    }
}
