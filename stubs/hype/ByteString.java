// Stand-in for com.google.protobuf.ByteString (protobuf-javalite, renamed): an immutable run of bytes.
package hype;

import java.util.Arrays;

public final class ByteString {
    public static final ByteString EMPTY = new ByteString(Internal.EMPTY_BYTE_ARRAY);

    private final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    /** A copy of size bytes of the array from offset. */
    public static ByteString copyFrom(byte[] bytes, int offset, int size) {
        return new ByteString(Arrays.copyOfRange(bytes, offset, offset + size));
    }

    public int size() {
        return bytes.length;
    }

    /** Copies the first size bytes into target. */
    public void copyTo(int size, byte[] target) {
        System.arraycopy(bytes, 0, target, 0, size);
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(bytes, ((ByteString) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
