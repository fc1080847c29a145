/*
 * Supplies a timestamp as a long through getTimestamp.
 */
package hype;

public interface TimeSource {
    long getTimestamp();
}
