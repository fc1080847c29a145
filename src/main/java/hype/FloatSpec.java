package hype;

/** An animation spec for one float value. */
public interface FloatSpec {
}
