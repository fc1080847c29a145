// Stand-in for Compose UI's geometry Rect: only the members the launcher reads.
package hype;

public class RectBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // The top-left corner packed as an offset: x bits high, y bits low.
    public long getTopLeft() {
        return ((long) Float.floatToRawIntBits(left)) << 32 | (Float.floatToRawIntBits(top) & 0xffffffffL);
    }
}
