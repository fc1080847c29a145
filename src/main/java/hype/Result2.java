package hype;

/** Reads a velocity packed into a long: x in the high 32 bits, y in the low, as float bits. */
public final class Result2 {
    private Result2() {
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static String format(long packed) {
        return "(" + getX(packed) + ", " + getY(packed) + ") px/sec";
    }
}
