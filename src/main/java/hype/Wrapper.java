/*
 * Holds one SourceValue and returns it unchanged from unwrap.
 */
package hype;

public final class Wrapper {
    public final SourceValue source;

    public Wrapper(SourceValue source) {
        this.source = source;
    }

    public Object unwrap() {
        return source;
    }
}
