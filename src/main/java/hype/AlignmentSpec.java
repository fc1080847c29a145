package hype;

/** A Compose colors/alignment argument of a button, handed through to the renderer. */
public interface AlignmentSpec {
}
