// Stand-in for androidx.datastore.preferences.PreferencesProto.PreferenceMap (an AAR's generated protobuf-lite message, renamed): all preferences by name.
package hype;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds preferences by name, in insertion order, and converts them to and from protobuf wire
 * format. parseFrom buffers the whole stream, then reads each field-1 entry through the nested
 * Reader as a key plus a PreferencesProtoValue. writeTo emits each entry as a length-delimited
 * message whose length comes from entrySize. Unlike protobuf-lite's generated messages, which keep
 * unknown fields and write them back, this stub drops them, so they are lost on a read and
 * rewrite.
 */
public final class PreferenceMap implements MessageLite {
    /** map<string, Value> preferences = 1; */
    private final Map<String, PreferencesProtoValue> preferences = new LinkedHashMap<>();

    public static GeneratedMessageLiteBuilder newBuilder() {
        return new GeneratedMessageLiteBuilder(new PreferenceMap());
    }

    /** Parses a whole stream. */
    public static PreferenceMap parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        byte[] bytes;
        try {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int read;
            while ((read = stream.read(chunk)) != -1) {
                all.write(chunk, 0, read);
            }
            bytes = all.toByteArray();
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
        Reader reader = new Reader(bytes, 0, bytes.length);
        PreferenceMap map = new PreferenceMap();
        while (!reader.atEnd()) {
            int tag = reader.readTag();
            if (tag == ((1 << 3) | CodedOutputStream.WIRETYPE_LENGTH_DELIMITED)) {
                Reader entry = reader.readMessage();
                String key = "";
                PreferencesProtoValue value = new PreferencesProtoValue();
                while (!entry.atEnd()) {
                    int entryTag = entry.readTag();
                    if (entryTag == ((1 << 3) | CodedOutputStream.WIRETYPE_LENGTH_DELIMITED)) {
                        key = entry.readString();
                    } else if (entryTag == ((2 << 3) | CodedOutputStream.WIRETYPE_LENGTH_DELIMITED)) {
                        value = PreferencesProtoValue.parse(entry.readMessage());
                    } else {
                        entry.skipField(entryTag);
                    }
                }
                map.preferences.put(key, value);
            } else {
                // Any other top-level field is read past and not kept.
                reader.skipField(tag);
            }
        }
        return map;
    }

    /** The preferences, read-only. */
    public Map<String, PreferencesProtoValue> getPreferencesMap() {
        return Collections.unmodifiableMap(preferences);
    }

    /** The preferences, for the builder to fill. */
    public Map<String, PreferencesProtoValue> getMutablePreferencesMap() {
        return preferences;
    }

    private static int entrySize(String key, PreferencesProtoValue value) {
        return CodedOutputStream.tagSize(1) + CodedOutputStream.stringSize(key)
                + CodedOutputStream.tagSize(2) + CodedOutputStream.bytesSize(value.getSerializedSize(null));
    }

    @Override
    public int getSerializedSize(Object schema) {
        int size = 0;
        for (Map.Entry<String, PreferencesProtoValue> entry : preferences.entrySet()) {
            size += CodedOutputStream.tagSize(1) + CodedOutputStream.bytesSize(entrySize(entry.getKey(), entry.getValue()));
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (Map.Entry<String, PreferencesProtoValue> entry : preferences.entrySet()) {
            output.writeTag(1, CodedOutputStream.WIRETYPE_LENGTH_DELIMITED);
            output.writeVarint(entrySize(entry.getKey(), entry.getValue()));
            output.writeTag(1, CodedOutputStream.WIRETYPE_LENGTH_DELIMITED);
            output.writeString(entry.getKey());
            output.writeTag(2, CodedOutputStream.WIRETYPE_LENGTH_DELIMITED);
            output.writeVarint(entry.getValue().getSerializedSize(null));
            entry.getValue().writeTo(output);
        }
    }

    /** Reads protobuf wire format from a byte range. */
    public static final class Reader {
        private final byte[] bytes;
        private int pos;
        private final int limit;

        Reader(byte[] bytes, int pos, int limit) {
            this.bytes = bytes;
            this.pos = pos;
            this.limit = limit;
        }

        boolean atEnd() {
            return pos >= limit;
        }

        private int readByte() throws InvalidProtocolBufferException {
            if (pos >= limit) {
                throw new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly.");
            }
            return bytes[pos++] & 0xFF;
        }

        int readTag() throws InvalidProtocolBufferException {
            int tag = (int) readVarint();
            if ((tag >>> 3) == 0) {
                throw new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
            }
            return tag;
        }

        long readVarint() throws InvalidProtocolBufferException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                int b = readByte();
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
        }

        int readFixed32() throws InvalidProtocolBufferException {
            int result = 0;
            for (int i = 0; i < 4; i++) {
                result |= readByte() << (8 * i);
            }
            return result;
        }

        long readFixed64() throws InvalidProtocolBufferException {
            long result = 0;
            for (int i = 0; i < 8; i++) {
                result |= (long) readByte() << (8 * i);
            }
            return result;
        }

        private int readLength() throws InvalidProtocolBufferException {
            long length = readVarint();
            if (length < 0 || length > limit - pos) {
                throw new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly.");
            }
            return (int) length;
        }

        byte[] readBytes() throws InvalidProtocolBufferException {
            int length = readLength();
            byte[] result = java.util.Arrays.copyOfRange(bytes, pos, pos + length);
            pos += length;
            return result;
        }

        String readString() throws InvalidProtocolBufferException {
            return new String(readBytes(), StandardCharsets.UTF_8);
        }

        Reader readMessage() throws InvalidProtocolBufferException {
            int length = readLength();
            Reader nested = new Reader(bytes, pos, pos + length);
            pos += length;
            return nested;
        }

        void skipField(int tag) throws InvalidProtocolBufferException {
            switch (tag & 7) {
                case 0:
                    readVarint();
                    return;
                case 1:
                    readFixed64();
                    return;
                case 2:
                    readBytes();
                    return;
                case 5:
                    readFixed32();
                    return;
                // Wire types 3 and 4 (groups) throw here, whereas protobuf's CodedInputStream
                // skips a start group up to its matching end group.
                default:
                    throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
            }
        }
    }
}
