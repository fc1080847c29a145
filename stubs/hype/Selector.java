// Stand-in for Compose animation's VectorizedAnimationSpec (renamed into hype): only the members StreamingHash64 implements.
package hype;

public interface Selector {
    // Whether the animation never ends.
    boolean isEager();

    // Value and velocity at play time t (nanoseconds), from initial a to target b with initial velocity c.
    Resolution selectAt(long t, Resolution a, Resolution b, Resolution c);

    Resolution pick(long t, Resolution a, Resolution b, Resolution c);

    // Total play time in nanoseconds, and the velocity at its end.
    long deadline(Resolution a, Resolution b, Resolution c);

    Resolution select(Resolution a, Resolution b, Resolution c);
}
