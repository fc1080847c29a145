/*
 * Reads and writes JSON numbers as Short values, mapping JSON null to Java null both ways.
 */
package hype;

public class ShortTypeAdapter extends TypeAdapter {
    @Override
    public final void write(JsonOutput t, Object obj) {
        Number number = (Number) obj;
        if (number == null) {
            t.nullValue();
        } else {
            // Non-Short numbers are narrowed with shortValue, so the written value keeps only the
            // low 16 bits.
            t.value(number.shortValue());
        }
    }

    @Override
    public final Object read(BaseModel baseModel) {
        // When peek reports 9, nextNull consumes that token and null is returned without trying to
        // read a number.
        if (baseModel.peek() == 9) {
            baseModel.nextNull();
            return null;
        }
        int value;
        try {
            value = baseModel.nextInt();
        } catch (NumberFormatException e) {
            // A token that nextInt cannot parse surfaces as MalformedDataException instead of
            // NumberFormatException.
            throw new MalformedDataException(e, (byte) 5);
        }
        // Values from -32768 to 65535 are cast to short, e.g. 300 gives 300; anything outside,
        // such as 70000, throws with the reader path.
        if (value <= 65535 && value >= -32768) {
            return Short.valueOf((short) value);
        }
        throw new MalformedDataException(DeviceAdminState.concatInt(value, "Lossy conversion from ", " to short; at path ")
                .append(baseModel.getPath(true)).toString(), (byte) 5);
    }
}
