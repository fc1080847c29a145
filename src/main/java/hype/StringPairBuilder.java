/*
 * Mutable key and value pair whose kind byte selects its behavior. It builds a CustomAttribute,
 * has value equality, hashing and printing only in kind 2, and serves as an InstantConvertible
 * that always fails.
 */
package hype;

public final class StringPairBuilder implements InstantConvertible {
    /**
     * Fixed at construction: the key-value constructor sets 1, and only kind 2 switches equals,
     * hashCode and toString away from identity behavior.
     */
    public final byte kind;
    public String key;
    public String value;

    public StringPairBuilder(String key, String value) {
        this.kind = (byte) 1;
        this.key = key;
        this.value = value;
    }

    public void setValue(String value) {
        if (value != null) {
            this.value = value;
        } else {
            // A null argument is reported and the old value is kept.
            Preconditions2.reportNull("Null value");
        }
    }

    public void setKey(String key) {
        if (key != null) {
            this.key = key;
        } else {
            Preconditions2.reportNull("Null key");
        }
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.kind) {
            case 2:
                if (!(obj instanceof StringPairBuilder)) {
                    return false;
                }
                StringPairBuilder other = (StringPairBuilder) obj;
                // Both sides must be kind 2, so a kind-2 instance never equals a kind-1 instance
                // with the same key and value.
                return other.kind == 2
                        && java.util.Objects.equals(this.key, other.key)
                        && java.util.Objects.equals(this.value, other.value);
            default:
                return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 2:
            int valueHash = 0;
                String key = this.key;
                int keyHash = key == null ? 0 : key.hashCode();
                String value = this.value;
                if (value != null) {
                    valueHash = value.hashCode();
                }
                // A null field counts as 0; XOR makes a pair with equal key and value hash to 0,
                // e.g. key "a" with value "a".
                return keyHash ^ valueHash;
            default:
                return super.hashCode();
        }
    }

    public CustomAttribute build() {
        String str = this.key;
        if (str != null && this.value != null) {
            return new CustomAttribute(str, this.value);
        }
        StringBuilder sb = new StringBuilder();
        // Lists every missing field, e.g. a null key with a set value yields the text " key"
        // appended to the message.
        if (this.key == null) {
            sb.append(" key");
        }
        if (this.value == null) {
            sb.append(" value");
        }
        ErrorReporter.report(DeviceAdminState.concat("Missing required properties:", sb));
        // After a failed build the caller gets null, so the result must be checked.
        return null;
    }

    @Override
    public ParsedInstant toInstant() {
        // The message starts with the key, followed by the value passed through
        // ActionGroupB.truncate with a limit of 64, in quotes.
        StringBuilder sb = new StringBuilder(this.key);
        sb.append(" when parsing an Instant from \"");
        sb.append(ActionGroupB.truncate(64, this.value));
        sb.append('\"');
        throw new InstantParseException(sb.toString());
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return "Pair{" + this.key + " " + this.value + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Leaves key and value null until the setters fill them, so build fails until both are set.
     */
    public StringPairBuilder(byte kind) {
        this.kind = kind;
    }
}
