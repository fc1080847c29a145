package hype;

/** Describes one animated move. */
public interface MotionSpec {
}
