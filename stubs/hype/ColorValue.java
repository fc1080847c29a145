// Stand-in for Compose UI's Color value class (renamed into hype): an sRGB color packed as ARGB in the upper 32 bits.
package hype;

public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    // Color.copy: bit 0 of defaults keeps alpha, bit 1 red, bit 2 green, bit 3 blue; the rest take the given 0..1 values.
    public static long copy(long color, float alpha, float red, float green, float blue, int defaults) {
        int argb = toArgb(color);
        int a = (defaults & 1) != 0 ? argb >>> 24 : Math.round(alpha * 255.0f);
        int r = (defaults & 2) != 0 ? (argb >> 16) & 0xff : Math.round(red * 255.0f);
        int g = (defaults & 4) != 0 ? (argb >> 8) & 0xff : Math.round(green * 255.0f);
        int b = (defaults & 8) != 0 ? argb & 0xff : Math.round(blue * 255.0f);
        return fromArgb((a << 24) | (r << 16) | (g << 8) | b);
    }

    public static long withAlpha(long color, float alpha, float red, float green, float blue, int defaults) {
        return copy(color, alpha, red, green, blue, defaults);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
