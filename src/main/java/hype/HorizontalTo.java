/*
 * Immutable path command that holds one horizontal offset and passes type code 3 to the
 * superclass; equality and hashing use only the offset.
 */
package hype;

public final class HorizontalTo extends PathCommand {
    public final float horizontalOffset;

    public HorizontalTo(float horizontalOffset) {
        super(3);
        this.horizontalOffset = horizontalOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HorizontalTo)) return false;
        HorizontalTo that = (HorizontalTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with the floatToIntBits hash.
        return Float.compare(this.horizontalOffset, that.horizontalOffset) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.horizontalOffset);
    }

    @Override
    public final String toString() {
        return "HorizontalTo(x=" + this.horizontalOffset + ")";
    }
}
