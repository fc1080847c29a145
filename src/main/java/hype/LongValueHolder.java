/*
 * Compares and hashes by the long value alone.
 */
package hype;

/** A state value holding one long. */
public final class LongValueHolder {
    public final long value;

    public LongValueHolder(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LongValueHolder && ((LongValueHolder) o).value == this.value;
    }

    @Override
    public int hashCode() {
        // Equal values give equal hashes, consistent with equals.
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return Long.toString(this.value);
    }
}
