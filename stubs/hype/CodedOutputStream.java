// Stand-in for com.google.protobuf.CodedOutputStream's stream encoder (protobuf-javalite, renamed): buffered protobuf wire-format writer.
package hype;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.logging.Logger;

/**
 * Tags for field numbers from 2^28 up make fieldNumber << 3 negative, and this stub's writeTag and
 * tagSize sign-extend it to a ten-byte varint, unlike protobuf, which writes and sizes the tag as
 * an unsigned 32-bit varint of five bytes.
 */
public final class CodedOutputStream {
    public static final Logger logger = Logger.getLogger(CodedOutputStream.class.getName());

    public static final int WIRETYPE_VARINT = 0;
    public static final int WIRETYPE_FIXED64 = 1;
    public static final int WIRETYPE_LENGTH_DELIMITED = 2;
    public static final int WIRETYPE_FIXED32 = 5;

    private final OutputStream out;
    private final byte[] buffer;
    /** Bytes in the buffer not yet written to the stream. */
    public int position;

    public CodedOutputStream(OutputStream out, int bufferSize) {
        this.out = out;
        // Room for at least one varint, even for an empty message.
        this.buffer = new byte[Math.max(bufferSize, 20)];
    }

    /** Writes the buffered bytes to the stream. */
    public void doFlush() throws IOException {
        out.write(buffer, 0, position);
        position = 0;
    }

    private void writeByte(int value) throws IOException {
        if (position == buffer.length) {
            doFlush();
        }
        buffer[position++] = (byte) value;
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        writeVarint((fieldNumber << 3) | wireType);
    }

    public void writeVarint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            writeByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeByte((int) value);
    }

    public void writeFixed32(int value) throws IOException {
        for (int i = 0; i < 4; i++) {
            writeByte(value >>> (8 * i));
        }
    }

    public void writeFixed64(long value) throws IOException {
        for (int i = 0; i < 8; i++) {
            writeByte((int) (value >>> (8 * i)));
        }
    }

    public void writeBytes(byte[] value) throws IOException {
        writeVarint(value.length);
        for (byte b : value) {
            writeByte(b);
        }
    }

    public void writeString(String value) throws IOException {
        writeBytes(value.getBytes(StandardCharsets.UTF_8));
    }

    public static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public static int tagSize(int fieldNumber) {
        return varintSize(fieldNumber << 3);
    }

    public static int bytesSize(int length) {
        return varintSize(length) + length;
    }

    public static int stringSize(String value) {
        return bytesSize(value.getBytes(StandardCharsets.UTF_8).length);
    }
}
