/*
 * Holds a string key and value compared by content. Two attributes are equal when both their keys
 * and both their values are equal, and the hash mixes both fields.
 */
package hype;

/** An immutable key/value pair of strings, built by StringPairBuilder. */
public final class CustomAttribute {
    public final String key;
    public final String value;

    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CustomAttribute)) {
            return false;
        }
        CustomAttribute other = (CustomAttribute) obj;
        return key.equals(other.key) && value.equals(other.value);
    }

    @Override
    public int hashCode() {
        // The key's hash is xored with 1000003 and multiplied by it, then xored with the value's
        // hash; a null key or value throws here.
        return (key.hashCode() ^ 1000003) * 1000003 ^ value.hashCode();
    }

    @Override
    public String toString() {
        return "CustomAttribute{key=" + key + ", value=" + value + "}";
    }
}
