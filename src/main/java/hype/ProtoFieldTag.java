package hype;

import java.lang.annotation.Annotation;

/**
 * A ProtoField made at run time, for a field descriptor's properties.
 */
public final class ProtoFieldTag implements ProtoField {
    public final int tag;

    public ProtoFieldTag(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return this.tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoField.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProtoField && ((ProtoField) other).tag() == this.tag;
    }

    @Override
    public int hashCode() {
        // As Annotation.hashCode: 127 * the member name's hash, xor the value's.
        return (127 * "tag".hashCode()) ^ this.tag;
    }

    @Override
    public String toString() {
        return "@" + ProtoField.class.getName() + "(tag=" + this.tag + ")";
    }
}
