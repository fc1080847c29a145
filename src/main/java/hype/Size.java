/*
 * Value type for a requested image size as a pair of dimensions, equal and hashed by both sides.
 * ORIGINAL pairs two Undefined dimensions, so a size built from two fresh Undefined instances is
 * equal to it.
 */
package hype;

/** A requested image size; ORIGINAL leaves both sides undefined. */
public final class Size {
    /**
     * Undefined instances all equal one another, so new Size(new Undefined(), new
     * Undefined()).equals(ORIGINAL) is true.
     */
    public static final Size ORIGINAL = new Size(new Undefined(), new Undefined());

    public final Dimension2 width;
    public final Dimension2 height;

    public Size(Dimension2 width, Dimension2 height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Size)) {
            return false;
        }
        Size s = (Size) o;
        return this.width.equals(s.width) && this.height.equals(s.height);
    }

    @Override
    public int hashCode() {
        // Computes width * 31 + height. ORIGINAL hashes to 0 because each Undefined hashes to 0.
        return this.width.hashCode() * 31 + this.height.hashCode();
    }

    @Override
    public String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }

    /**
     * All instances are interchangeable: each equals any other and hashes to 0.
     */
    static final class Undefined extends Dimension2 {
        @Override
        public boolean equals(Object o) {
            return o instanceof Undefined;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "Undefined";
        }
    }
}
