/*
 * Fills the five inherited tonal ranges of a ColorPalette from a seed. Each build method clears
 * one range, then stores a color from Cam.getInt for every shade in PaletteSource.SHADES, using a
 * hue, a chroma and that shade's lightness. The hue comes from the seed, turned 60 degrees for the
 * tertiary range, and the chroma comes from PaletteSource. buildAll runs all five in order.
 */
package hype;

import com.android.internal.graphics.cam.Cam;

import java.util.Map;

/**
 * Builds the five tonal ranges of a palette from a seed color, one range per build call.
 */
public final class PaletteBuilder extends ColorPalette {
    public final PaletteSource targets;
    public final PaletteSeed seed;

    public PaletteBuilder(PaletteSource targets, PaletteSeed seed) {
        this.targets = targets;
        this.seed = seed;
    }

    private void fill(Map<Integer, Integer> range, float hue, float chroma) {
        // Clearing first means a second build call replaces the range rather than merging into it.
        range.clear();
        for (int shade : PaletteSource.SHADES) {
            // For example, shade 500 is drawn at L* 50 and shade 10 at 99.
            range.put(shade, Cam.getInt(hue, chroma, targets.lstar(shade)));
        }
    }

    public void buildPrimary() {
        // Primary keeps the seed's chroma but never drops below 48, so a seed of chroma 30 builds
        // at 48.
        fill(accent1, seed.hue, targets.primaryChroma(seed.chroma));
    }

    public void buildSecondary() {
        fill(accent2, seed.hue, targets.secondaryChroma());
    }

    public void buildTertiary() {
        fill(accent3, targets.tertiaryHue(seed.hue), targets.tertiaryChroma());
    }

    public void buildNeutral() {
        fill(neutral1, seed.hue, targets.neutralChroma());
    }

    public void buildNeutralVariant() {
        fill(neutral2, seed.hue, targets.neutralVariantChroma());
    }

    /**
     * A palette with all five ranges built.
     */
    public static PaletteBuilder buildAll(int seedColor) {
        PaletteBuilder builder = new PaletteBuilder(new PaletteSource(), new PaletteSeed(seedColor));
        builder.buildPrimary();
        builder.buildSecondary();
        builder.buildTertiary();
        builder.buildNeutral();
        builder.buildNeutralVariant();
        return builder;
    }
}
