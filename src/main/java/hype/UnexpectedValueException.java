package hype;

/** A when/switch met a value none of its branches covers; kind says where. */
public final class UnexpectedValueException extends RuntimeException {
    public final byte kind;

    public UnexpectedValueException(byte kind) {
        this.kind = kind;
    }
}
