/*
 * Immutable value of a name, a code and a numeric address, whose equality, hashing and text form
 * all come from those three fields, so equal instances always hash alike.
 */
package hype;

public final class Signal extends Key {
    public final String name;
    public final String code;
    public final long address;

    public Signal(String name, String code, long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in turn with the multiplier 1000003 and folds the long address to 32
        // bits by XOR of its halves; name and code must be non-null, or their hashCode calls
        // throw.
        int hash = this.name.hashCode();
        hash = (hash ^ 1000003) * 1000003 ^ this.code.hashCode();
        long value = this.address;
        return (int) (value ^ value >>> 32L) ^ hash * 1000003;
    }

    @Override
    public final String toString() {
        String currentName = this.name;
        String currentCode = this.code;
        long currentAddress = this.address;
        // The capacity covers the fixed text plus the longest long, so the builder needs no
        // resizing.
        return (new StringBuilder(68 + String.valueOf(currentName).length() + String.valueOf(currentCode).length())).append("Signal{name=").append(currentName).append(", code=").append(currentCode).append(", address=").append(currentAddress).append("}").toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (other instanceof Signal) {
            Signal that = (Signal) other;
            String otherName = that.name;
            if (this.name.equals(otherName)) {
                if (this.code.equals(that.code)) {
                    if (this.address == that.address) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
}
