package hype;

/** A key told apart by a one-byte code. */
public abstract class ByteKeyBase {
    public final byte code;

    public ByteKeyBase(byte code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ByteKeyBase && obj.getClass() == getClass() && ((ByteKeyBase) obj).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }
}
