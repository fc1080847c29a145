// Stand-in for a library's binary-reader factory (renamed into hype): a reader over bytes in a byte order.
package hype;

import java.nio.ByteOrder;

public interface BufferFactory {
    BinaryReader createBuffer(byte[] bytes, ByteOrder order);
}
