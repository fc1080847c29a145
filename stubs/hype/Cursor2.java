// Stand-in for Compose animation's VectorizedDurationBasedAnimationSpec (renamed into hype): only the members the launcher calls.
package hype;

public interface Cursor2 {
    // Delay and duration, in milliseconds.
    int getOffset();

    int getSize();

    // Value at play time t (nanoseconds), from initial a to target b with initial velocity c.
    Resolution resolveAt(long t, Resolution a, Resolution b, Resolution c);

    // Velocity at play time t.
    Resolution lookup(long t, Resolution a, Resolution b, Resolution c);

    // Velocity at the end.
    Resolution resolve(Resolution a, Resolution b, Resolution c);

    // Total play time in nanoseconds.
    long timeAt(Resolution a, Resolution b, Resolution c);

    // Whether the animation never ends.
    boolean isSeekable();
}
