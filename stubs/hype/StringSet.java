// Stand-in for androidx.datastore.preferences.PreferencesProto.StringSet (an AAR's generated protobuf-lite message, renamed).
package hype;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps strings as repeated field 1: writeTo emits each under a length-delimited tag,
 * getSerializedSize sums those bytes, and parse collects such tags, skipping all others.
 */
public final class StringSet implements MessageLite {
    /** repeated string strings = 1; */
    private final List<String> strings = new ArrayList<>();

    public static GeneratedMessageLiteBuilder newBuilder() {
        return new GeneratedMessageLiteBuilder(new StringSet());
    }

    /** Adds all strings. */
    public void addAllStrings(Iterable values) {
        for (Object value : values) {
            strings.add((String) value);
        }
    }

    /** The strings. */
    public List<String> getStringsList() {
        return java.util.Collections.unmodifiableList(strings);
    }

    @Override
    public int getSerializedSize(Object schema) {
        int size = 0;
        for (String value : strings) {
            size += CodedOutputStream.tagSize(1) + CodedOutputStream.stringSize(value);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (String value : strings) {
            output.writeTag(1, CodedOutputStream.WIRETYPE_LENGTH_DELIMITED);
            output.writeString(value);
        }
    }

    static StringSet parse(PreferenceMap.Reader reader) throws InvalidProtocolBufferException {
        StringSet set = new StringSet();
        while (!reader.atEnd()) {
            int tag = reader.readTag();
            if (tag == ((1 << 3) | CodedOutputStream.WIRETYPE_LENGTH_DELIMITED)) {
                set.strings.add(reader.readString());
            } else {
                reader.skipField(tag);
            }
        }
        return set;
    }
}
