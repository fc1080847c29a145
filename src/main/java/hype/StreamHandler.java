/*
 * Carries a single immutable byte, kind, set by its only constructor.
 */
package hype;

public final class StreamHandler {
    public final byte kind;

    public StreamHandler(byte kind) {
        this.kind = kind;
    }
}
