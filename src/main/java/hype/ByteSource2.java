/*
 * Declares reading up to byteCount bytes into a Buffer, a timeout accessor, and closing.
 */
package hype;

import java.io.Closeable;

public interface ByteSource2 extends Closeable {
    long read(Buffer buffer, long byteCount);

    SourceResult timeout();
}
