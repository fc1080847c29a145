/*
 * Value object holding a single color, always initialized from ColorSupport.DEFAULT_COLOR. Two
 * instances are equal when ColorEquality.equals accepts their colors. The hash is derived from the
 * color alone, and the string form always reports rippleAlpha as null.
 */
package hype;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        long defaultColor = ColorSupport.DEFAULT_COLOR;
        color = defaultColor;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference is always equal; any object of another type is never equal.
        if (this != o) {
            if (o instanceof RippleConfiguration) {
                long otherColor = ((RippleConfiguration) o).color;
                int flag = ColorSupport.FLAGS;
                if (ColorEquality.equals(this.color,
                        otherColor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int flag = ColorSupport.FLAGS;
        // Multiplying by 31 keeps equal colors hashing alike while leaving room for more fields.
        return CoreUtils.hashLong(color) * 31;
    }

    @Override
    public final String toString() {
        return "RippleConfiguration(color=" + ColorSupport.formatColor(color)
                + ", rippleAlpha=null)";
    }
}
