/*
 * Wraps an autofill type code as a single byte, with equality and a hash code both taken from that
 * byte.
 */
package hype;

public final class AndroidAutofillType {
    public final byte autofillType;

    /**
     * Only the low 8 bits are kept, so constructing with 1 or with 257 gives equal instances.
     */
    public AndroidAutofillType(int autofillType) {
        this.autofillType = (byte) autofillType;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof AndroidAutofillType) && this.autofillType == ((AndroidAutofillType) other).autofillType;
    }

    @Override
    public final int hashCode() {
        return this.autofillType;
    }

    @Override
    public final String toString() {
        return DeviceAdminState.format(this.autofillType, "AndroidContentDataType(androidAutofillType=", ")");
    }
}
