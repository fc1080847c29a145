// Stand-in for com.google.protobuf.GeneratedMessageLite (protobuf-javalite, renamed): only the members the launcher calls.
package hype;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageBase {
    /** Default instance of each message class, registered by its static initializer. */
    public static final Map DEFAULTS = new ConcurrentHashMap();

    /**
     * protobuf's dynamicMethod: the argument is the method's ordinal + 1 (5 makes a builder). The
     * renaming gave it two names; a message overrides one of them.
     */
    public Object dispatch(int method) {
        return dynamicMethod(method);
    }

    public Object dynamicMethod(int method) {
        return dispatch(method);
    }

    public Object createBuilder() {
        return dispatch(5);
    }

    public Object createInstance() {
        return createBuilder();
    }

    public static void registerDefault(Class type, GeneratedMessageBase instance) {
        DEFAULTS.put(type, instance);
    }

    public static void registerDefaultInstance(Class type, GeneratedMessageBase instance) {
        registerDefault(type, instance);
    }

    /**
     * A new message of the default instance's type read from bytes. The schemas here keep no field
     * names, so every field is read as an unknown one: checked against the wire format and skipped.
     */
    public static GeneratedMessageBase parseMessage(GeneratedMessageBase defaultInstance, byte[] bytes, ProtoExtensionRegistry registry) throws ProtoParseException {
        GeneratedMessageBase message = (GeneratedMessageBase) defaultInstance.dynamicMethod(4);
        int[] pos = {0};
        int groups = 0;
        while (pos[0] < bytes.length) {
            long tag = readVarint(bytes, pos);
            if ((tag >>> 3) == 0) {
                throw new ProtoParseException("Protocol message contained an invalid tag (zero).");
            }
            switch ((int) (tag & 7)) {
                case 0 -> readVarint(bytes, pos);
                case 1 -> pos[0] += 8;
                case 2 -> pos[0] += (int) readVarint(bytes, pos);
                case 3 -> groups++;
                case 4 -> groups--;
                case 5 -> pos[0] += 4;
                default -> throw new ProtoParseException("Protocol message tag had invalid wire type.");
            }
            if (groups < 0 || pos[0] < 0 || pos[0] > bytes.length) {
                throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
        }
        if (groups != 0) {
            throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
        }
        return message;
    }

    private static long readVarint(byte[] bytes, int[] pos) throws ProtoParseException {
        long value = 0;
        for (int shift = 0; shift < 64 && pos[0] < bytes.length; shift += 7) {
            byte b = bytes[pos[0]++];
            value |= (long) (b & 0x7f) << shift;
            if (b >= 0) {
                return value;
            }
        }
        throw new ProtoParseException("CodedInputStream encountered a malformed varint.");
    }
}
