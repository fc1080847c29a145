package hype;

/**
 * A custom-mode palette together with the seed it was built from.
 */
public final class CachedPalette {
    private final int seed;
    private final ColorPalette palette;

    public CachedPalette(int seed, ColorPalette palette) {
        this.seed = seed;
        this.palette = palette;
    }

    public int getSeed() {
        return seed;
    }

    public ColorPalette getPalette() {
        return palette;
    }
}
