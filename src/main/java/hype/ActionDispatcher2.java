package hype;

/** Packs two floats into a long the way Result2 reads them. */
public final class ActionDispatcher2 {
    private ActionDispatcher2() {
    }

    public static long pack(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
