// Stand-in for okio's Buffer as text and bytes go through it (renamed into hype; DataBuffer and
// Buffer are its other names): writes at the end, reads from the front.
package hype;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class SegmentBuffer extends DataBuffer {
    public void writeByte(int b) {
        append(new byte[] {(byte) b});
    }

    public void writeUtf8(String text) {
        append(text.getBytes(StandardCharsets.UTF_8));
    }

    public byte[] readByteArray(long byteCount) {
        int n = (int) byteCount;
        byte[] bytes = Arrays.copyOf(data, n);
        data = Arrays.copyOfRange(data, n, data.length);
        size = data.length;
        return bytes;
    }

    public String readUtf8() {
        return new String(readByteArray(size), StandardCharsets.UTF_8);
    }

    private void append(byte[] bytes) {
        data = Arrays.copyOf(data, data.length + bytes.length);
        System.arraycopy(bytes, 0, data, data.length - bytes.length, bytes.length);
        size = data.length;
    }
}
