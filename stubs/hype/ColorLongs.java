// Stand-in for Compose's Color-to-platform conversion (renamed into hype).
package hype;

public final class ColorLongs {
    private ColorLongs() {
    }

    /**
     * A Compose color long in the platform's layout: the same packing, with color space ids from
     * 16 on shifted down by one (the reverse of PaintHelper.getPaintColorLong).
     */
    public static long toPlatformColorLong(long color) {
        long id = color & 0x3fL;
        if (id <= ColorSpaceIds.BASE) {
            return color;
        }
        return (color & ~0x3fL) | (id - 1L);
    }
}
