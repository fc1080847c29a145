/*
 * Color helpers for packed ARGB ints: luminance, replacing alpha, and source-over blending.
 */
package hype;

import android.graphics.Color;

public final class ColorMath {
    private ColorMath() {
    }

    /**
     * Relative luminance (0 black .. 1 white) of the color's RGB, alpha ignored.
     */
    public static double relativeLuminance(int color) {
        // Each 0..255 channel is scaled to 0..1 and linearized before weighting, so opaque or
        // transparent white gives 1.0 and black gives 0.0.
        double r = linear(Color.red(color) / 255.0);
        double g = linear(Color.green(color) / 255.0);
        double b = linear(Color.blue(color) / 255.0);
        return 0.2126 * r + 0.7152 * g + 0.0722 * b;
    }

    private static double linear(double channel) {
        // This is the sRGB decoding curve: a linear part below 0.04045 and a 2.4 power above it.
        return channel < 0.04045 ? channel / 12.92 : Math.pow((channel + 0.055) / 1.055, 2.4);
    }

    /**
     * The color with its alpha replaced.
     */
    public static int setAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // The low 24 RGB bits are kept and the checked alpha goes in the top byte, for example
        // 0x12345678 with alpha 255 gives 0xFF345678.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    /**
     * Draws the foreground over the background (source-over).
     */
    public static int blendColors(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        // Integer math truncates. For 50% red 0x80FF0000 over opaque white, a is 255, red is 255
        // and green and blue are 127, giving 0xFFFF7F7F.
        int a = 0xFF - (0xFF - bgAlpha) * (0xFF - fgAlpha) / 0xFF;
        int r = composite(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, a);
        int g = composite(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, a);
        int b = composite(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, a);
        return Color.argb(a, r, g, b);
    }

    private static int composite(int fg, int fgAlpha, int bg, int bgAlpha, int a) {
        // a is 0 only when both alphas are 0, and this guard keeps the division below from
        // dividing by zero.
        if (a == 0) {
            return 0;
        }
        return (0xFF * fg * fgAlpha + bg * bgAlpha * (0xFF - fgAlpha)) / (a * 0xFF);
    }
}
