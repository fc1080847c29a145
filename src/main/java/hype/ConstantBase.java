package hype;

/**
 * Base of the constant objects that only carry a kind.
 */
public abstract class ConstantBase {
    public final byte kind;

    public ConstantBase(byte kind) {
        this.kind = kind;
    }
}
