package hype;

/** A boxed packed value (a size with width in the high 32 bits and height in the low 32). */
public final class UnsignedInt {
    public final long value;
    // The same packed value; some callers read it under this name.
    public final long bits;

    public UnsignedInt(long value) {
        this.value = value;
        this.bits = value;
    }

    public static boolean isZero(long packed, long zero) {
        return packed == zero;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UnsignedInt && ((UnsignedInt) o).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }
}
