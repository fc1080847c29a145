/*
 * A final ByteKeyBase that only stores a byte, with one shared DEFAULT instance.
 */
package hype;

public final class ConstantByteKey extends ByteKeyBase {
    public static final ConstantByteKey DEFAULT = new ConstantByteKey((byte) 14);

    public ConstantByteKey(byte b) {
        super(b);
    }
}
