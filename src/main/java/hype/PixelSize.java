/*
 * Wraps a pixel count so two sizes are equal, and hash alike, exactly when their px match;
 * toString gives the bare number, e.g. "48".
 */
package hype;

/** A side given in pixels. */
public final class PixelSize extends Dimension2 {
    public final int px;

    public PixelSize(int px) {
        this.px = px;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PixelSize && ((PixelSize) o).px == this.px;
    }

    @Override
    public int hashCode() {
        return this.px;
    }

    @Override
    public String toString() {
        return String.valueOf(this.px);
    }
}
