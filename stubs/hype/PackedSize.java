// Stand-in for Compose's packed Size/DpSize accessors (renamed into hype): width in the high 32 bits, height in the low, as float bits.
package hype;

public final class PackedSize {
    private PackedSize() {
    }

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
