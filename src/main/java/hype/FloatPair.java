/*
 * Holds a mutable width and height, both floats.
 */
package hype;

public final class FloatPair {

    public float width;
    public float height;

    public FloatPair(float width, float height) {
      this.width = width;
      this.height = height;
    }

    @Override
    public final String toString() {
      // For example, width 2.0 and height 3.5 print as 2.0x3.5.
      return width + "x" + height;
    }
}
