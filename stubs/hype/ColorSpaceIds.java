// Stand-in for Compose's color space id table (renamed into hype): only the constant the launcher reads.
package hype;

public final class ColorSpaceIds {
    // First id at which Compose's and the platform's color space ids differ by one.
    public static final int BASE = 16;

    private ColorSpaceIds() {
    }
}
