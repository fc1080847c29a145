package hype;

/** A value that a Wrapper carries and hands back through unwrap(). */
public interface SourceValue {
}
