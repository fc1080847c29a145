package hype;

/** A position source that a wrapper can shift. */
public interface Movement {
}
