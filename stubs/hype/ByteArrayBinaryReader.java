// Stand-in for a library's binary reader over a byte array (renamed into hype): the bytes, read in
// the given byte order.
package hype;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteArrayBinaryReader implements BinaryReader {
    public final ByteBuffer buffer;

    public ByteArrayBinaryReader(byte[] bytes, ByteOrder order) {
        this.buffer = ByteBuffer.wrap(bytes).order(order);
    }
}
