package hype;

// Number parsing helpers.
public final class Utils {
    private Utils() {
    }

    // The radix itself when it is one Character can parse with (2 to 36).
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
