package hype;

/**
 * The targets a palette is built to: the shades of a range with their lightness, and the chroma
 * and hue shift of each range.
 */
public final class PaletteSource {
    public static final int[] SHADES = {0, 10, 50, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000};

    /**
     * Lightness (L*) of a shade: 0 is white, 1000 black, 10 is 99 and 50 is 95.
     */
    public float lstar(int shade) {
        if (shade == 10) {
            return 99f;
        }
        return 100f - shade / 10f;
    }

    public float primaryChroma(float seedChroma) {
        return Math.max(seedChroma, 48f);
    }

    public float secondaryChroma() {
        return 16f;
    }

    public float tertiaryChroma() {
        return 24f;
    }

    /** The tertiary range sits 60 degrees of hue after the seed. */
    public float tertiaryHue(float seedHue) {
        return (seedHue + 60f) % 360f;
    }

    public float neutralChroma() {
        return 4f;
    }

    public float neutralVariantChroma() {
        return 8f;
    }
}
