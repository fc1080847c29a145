/*
 * Writes a payload as protobuf fields: each present part becomes a tag varint followed by a varint
 * value or by a length and bytes, and a null part is left out.
 */
package hype;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

// The writer EncodedPayload.toBytes uses: protobuf wire format, the window as field 1
// (start, end), the entries' count as field 2 and the label as field 3.
public final class Serialization implements PayloadWriter {
    public static final Serialization INSTANCE = new Serialization();

    private Serialization() {
    }

    @Override
    public void writeTo(EncodedPayload payload, OutputStream out) throws IOException {
        LongPair window = payload.serializer;
        if (window != null) {
            // The window is a nested message whose length must come before its bytes, so it is
            // built in a buffer first.
            java.io.ByteArrayOutputStream inner = new java.io.ByteArrayOutputStream();
            writeTag(inner, 1, 0);
            writeVarint(inner, window.high);
            writeTag(inner, 2, 0);
            writeVarint(inner, window.low);
            byte[] bytes = inner.toByteArray();
            // Field 1 with wire type 2 gives the tag byte 0x0A; field 2 with type 0 gives 0x10 and
            // field 3 with type 2 gives 0x1A.
            writeTag(out, 1, 2);
            writeVarint(out, bytes.length);
            out.write(bytes);
        }
        if (payload.entries != null) {
            writeTag(out, 2, 0);
            writeVarint(out, payload.entries.size());
        }
        if (payload.label != null) {
            byte[] bytes = payload.label.getBytes(StandardCharsets.UTF_8);
            writeTag(out, 3, 2);
            writeVarint(out, bytes.length);
            out.write(bytes);
        }
    }

    private static void writeTag(OutputStream out, int field, int wireType) throws IOException {
        writeVarint(out, (field << 3) | wireType);
    }

    private static void writeVarint(OutputStream out, long value) throws IOException {
        // Seven bits per byte, low bits first, with the high bit set on every byte but the last:
        // 300 is written as 0xAC then 0x02.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
