/*
 * Converts Number values to and from JSON longs, and writes and reads null explicitly.
 */
package hype;

public class LongTypeAdapter extends BaseTypeAdapter {
    @Override
    public final void write(JsonValueWriter writer, Object value) {
        Number number = (Number) value;
        if (number == null) {
            writer.writeNull();
        } else {
            // Non-integral numbers are truncated, so 3.9 is written as 3.
            writer.writeLong(number.longValue());
        }
    }

    @Override
    public final Object read(BaseModel reader) {
        // Token 9 is a null value.
        if (reader.peekToken() == 9) {
            reader.skipNull();
            return null;
        }
        try {
            return reader.nextLong();
        } catch (NumberFormatException e) {
            // A numeric token that does not parse as a long is rethrown as MalformedDataException.
            throw new MalformedDataException(e, (byte) 5);
        }
    }
}
