// Stand-in for Compose's TextUnit (Int.sp, renamed into hype): the packed unit (sp) and value.
package hype;

public final class UnitValues {
    private UnitValues() {
    }

    public static long fromInt(int value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
