// Stand-in for Compose animation's VectorizedDurationBasedAnimationSpec (renamed into hype): only the members the launcher calls.
package hype;

/**
 * The renaming gave each member two names; each name hands on to the other, so an implementation
 * overrides one of them.
 */
public interface Cursor2 {
    // Delay and duration, in milliseconds.
    default int getOffset() {
        return getSeconds();
    }

    default int getSize() {
        return getMinimumMillis();
    }

    // Value at play time t (nanoseconds), from initial a to target b with initial velocity c.
    default Resolution resolveAt(long t, Resolution a, Resolution b, Resolution c) {
        return pickByTime(t, a, b, c);
    }

    // Velocity at play time t.
    default Resolution lookup(long t, Resolution a, Resolution b, Resolution c) {
        return pickAfterDelay(t, a, b, c);
    }

    // Velocity at the end.
    default Resolution resolve(Resolution a, Resolution b, Resolution c) {
        return pickFinal(a, b, c);
    }

    // Total play time in nanoseconds.
    default long timeAt(Resolution a, Resolution b, Resolution c) {
        return delayNanos(a, b, c);
    }

    // Whether the animation never ends.
    default boolean isSeekable() {
        return isInstant();
    }

    default int getSeconds() {
        return getOffset();
    }

    default int getMinimumMillis() {
        return getSize();
    }

    default Resolution pickByTime(long t, Resolution a, Resolution b, Resolution c) {
        return resolveAt(t, a, b, c);
    }

    default Resolution pickAfterDelay(long t, Resolution a, Resolution b, Resolution c) {
        return lookup(t, a, b, c);
    }

    default Resolution pickFinal(Resolution a, Resolution b, Resolution c) {
        return resolve(a, b, c);
    }

    default long delayNanos(Resolution a, Resolution b, Resolution c) {
        return timeAt(a, b, c);
    }

    default boolean isInstant() {
        return isSeekable();
    }

    // The same members under the names StreamingHash64 calls.
    default int lag() {
        return getOffset();
    }

    default int now() {
        return getSize();
    }

    default Resolution selectAt(long t, Resolution a, Resolution b, Resolution c) {
        return resolveAt(t, a, b, c);
    }

    default Resolution pick(long t, Resolution a, Resolution b, Resolution c) {
        return lookup(t, a, b, c);
    }
}
