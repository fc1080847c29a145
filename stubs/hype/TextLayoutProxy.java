// Stand-in for Compose foundation's TextLayoutResultProxy (renamed into hype): the layout and its inner offset.
package hype;

public class TextLayoutProxy {
    public final TextLayout layout;
    // Where the inner text field sits in the decoration box, packed as x in the high 32 bits, y in the low.
    public final long innerOffset;

    public TextLayoutProxy(TextLayout layout, long innerOffset) {
        this.layout = layout;
        this.innerOffset = innerOffset;
    }

    // Moves a packed point from decoration box coordinates into the inner text field's.
    public long getLayout(long point) {
        float x = Float.intBitsToFloat((int) (point >> 32)) - Float.intBitsToFloat((int) (innerOffset >> 32));
        float y = Float.intBitsToFloat((int) point) - Float.intBitsToFloat((int) innerOffset);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
