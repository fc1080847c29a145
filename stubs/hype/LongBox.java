// Stand-in for Compose's boxed IntOffset (renamed into hype): x in the high 32 bits, y in the low 32.
package hype;

public final class LongBox {
    public final long value;

    public LongBox(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LongBox && ((LongBox) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
