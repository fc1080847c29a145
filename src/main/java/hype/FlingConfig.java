package hype;

/** The velocity limits of both axes. */
public final class FlingConfig {
    public Object horizontal = new Deceleration(Float.MAX_VALUE);
    public Object vertical = new Deceleration(Float.MAX_VALUE);
}
