package hype;

/** Reads a velocity packed into a long: x in the high 32 bits, y in the low, as float bits. */
public final class Result2 {
    // A velocity held as a value (Kotlin's inline class boxed).
    public long value;

    private Result2() {
    }

    public Result2(long value) {
        this.value = value;
    }

    // Adds two packed velocities, x to x and y to y.
    public static long add(long first, long second) {
        return ActionDispatcher2.pack(getX(first) + getX(second), getY(first) + getY(second));
    }

    // What a fling left of the first velocity after the second, x from x and y from y.
    public static long combine(long first, long second) {
        return ActionDispatcher2.pack(getX(first) - getX(second), getY(first) - getY(second));
    }

    public long getPackedValue() {
        return value;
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
