/*
 * A source of one float offset, read through getOffset.
 */
package hype;

public interface OffsetSource {
    float getOffset();
}
