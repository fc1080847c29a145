// Stand-in for okio's Buffer (renamed into hype; Buffer is its other name): bytes in order, written
// at the end; a write moves the bytes out of the source buffer.
package hype;

import java.util.Arrays;

public class DataBuffer extends Buffer {
    public long size;
    protected byte[] data = new byte[0];

    public void write(DataBuffer source, long byteCount) {
        int n = (int) byteCount;
        byte[] joined = Arrays.copyOf(data, data.length + n);
        System.arraycopy(source.data, 0, joined, data.length, n);
        data = joined;
        size = data.length;
        source.data = Arrays.copyOfRange(source.data, n, source.data.length);
        source.size = source.data.length;
    }
}
