// Stand-in for androidx.datastore.preferences.PreferencesProto.Value (an AAR's generated protobuf-lite message, renamed): one value of a oneof.
package hype;

import java.io.IOException;

/**
 * Keeps one oneof case as a field number and a boxed value. parse reads fields from a
 * PreferenceMap.Reader, and a later case replaces an earlier one. writeTo emits only the case that
 * is set.
 */
public final class PreferencesProtoValue implements MessageLite {
    /** The set field's number (boolean 1, float 2, integer 3, long 4, string 5, string_set 6, double 7, bytes 8), 0 when none. */
    private int field;
    private Object value;

    public static GeneratedMessageLiteBuilder newBuilder() {
        return new GeneratedMessageLiteBuilder(new PreferencesProtoValue());
    }

    /**
     * The value case as 1 + its ordinal in BOOLEAN, FLOAT, INTEGER, LONG, STRING, STRING_SET, DOUBLE,
     * BYTES, VALUE_NOT_SET (so it equals the field number, and 9 when no value is set).
     */
    public int getValueCase() {
        return field == 0 ? 9 : field;
    }

    private void set(int field, Object value) {
        this.field = field;
        this.value = value;
    }

    public void setBoolean(boolean v) { set(1, v); }

    public void setFloat(float v) { set(2, v); }

    public void setInteger(int v) { set(3, v); }

    public void setLong(long v) { set(4, v); }

    public void setString(String v) { set(5, v); }

    public void setStringSet(StringSet v) { set(6, v); }

    public void setDouble(double v) { set(7, v); }

    public void setBytes(ByteString v) { set(8, v); }

    public boolean getBoolean() { return field == 1 && (Boolean) value; }

    public float getFloat() { return field == 2 ? (Float) value : 0f; }

    public int getInteger() { return field == 3 ? (Integer) value : 0; }

    public long getLong() { return field == 4 ? (Long) value : 0L; }

    public String getString() { return field == 5 ? (String) value : ""; }

    public StringSet getStringSet() { return field == 6 ? (StringSet) value : new StringSet(); }

    public double getDouble() { return field == 7 ? (Double) value : 0d; }

    public ByteString getBytes() { return field == 8 ? (ByteString) value : ByteString.EMPTY; }

    @Override
    public int getSerializedSize(Object schema) {
        if (field == 0) {
            return 0;
        }
        int tag = CodedOutputStream.tagSize(field);
        switch (field) {
            case 1: return tag + 1;
            case 2: return tag + 4;
            case 3: return tag + CodedOutputStream.varintSize((Integer) value);
            case 4: return tag + CodedOutputStream.varintSize((Long) value);
            case 5: return tag + CodedOutputStream.stringSize((String) value);
            case 6: return tag + CodedOutputStream.bytesSize(((StringSet) value).getSerializedSize(null));
            case 7: return tag + 8;
            default: return tag + CodedOutputStream.bytesSize(((ByteString) value).size());
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        switch (field) {
            case 0:
                return;
            case 1:
                output.writeTag(1, CodedOutputStream.WIRETYPE_VARINT);
                output.writeVarint((Boolean) value ? 1 : 0);
                return;
            case 2:
                output.writeTag(2, CodedOutputStream.WIRETYPE_FIXED32);
                output.writeFixed32(Float.floatToRawIntBits((Float) value));
                return;
            case 3:
                output.writeTag(3, CodedOutputStream.WIRETYPE_VARINT);
                output.writeVarint((Integer) value);
                return;
            case 4:
                output.writeTag(4, CodedOutputStream.WIRETYPE_VARINT);
                output.writeVarint((Long) value);
                return;
            case 5:
                output.writeTag(5, CodedOutputStream.WIRETYPE_LENGTH_DELIMITED);
                output.writeString((String) value);
                return;
            case 6: {
                StringSet set = (StringSet) value;
                output.writeTag(6, CodedOutputStream.WIRETYPE_LENGTH_DELIMITED);
                output.writeVarint(set.getSerializedSize(null));
                set.writeTo(output);
                return;
            }
            case 7:
                output.writeTag(7, CodedOutputStream.WIRETYPE_FIXED64);
                output.writeFixed64(Double.doubleToRawLongBits((Double) value));
                return;
            default:
                output.writeTag(8, CodedOutputStream.WIRETYPE_LENGTH_DELIMITED);
                output.writeBytes(((ByteString) value).toByteArray());
        }
    }

    static PreferencesProtoValue parse(PreferenceMap.Reader reader) throws InvalidProtocolBufferException {
        PreferencesProtoValue result = new PreferencesProtoValue();
        while (!reader.atEnd()) {
            int tag = reader.readTag();
            int number = tag >>> 3;
            int wireType = tag & 7;
            if (number == 1 && wireType == 0) {
                result.set(1, reader.readVarint() != 0);
            } else if (number == 2 && wireType == 5) {
                result.set(2, Float.intBitsToFloat(reader.readFixed32()));
            } else if (number == 3 && wireType == 0) {
                result.set(3, (int) reader.readVarint());
            } else if (number == 4 && wireType == 0) {
                result.set(4, reader.readVarint());
            } else if (number == 5 && wireType == 2) {
                result.set(5, reader.readString());
            } else if (number == 6 && wireType == 2) {
                result.set(6, StringSet.parse(reader.readMessage()));
            } else if (number == 7 && wireType == 1) {
                result.set(7, Double.longBitsToDouble(reader.readFixed64()));
            } else if (number == 8 && wireType == 2) {
                byte[] bytes = reader.readBytes();
                result.set(8, ByteString.copyFrom(bytes, 0, bytes.length));
            } else {
                // Protobuf-lite stores unknown fields and writes them back, but this stub discards
                // them. That includes a known field number that arrives with a mismatched wire
                // type.
                reader.skipField(tag);
            }
        }
        return result;
    }
}
