/*
 * Pairs a movement with a fixed float shift; the shown code only stores both.
 */
package hype;

/** A movement shifted by offset. */
public final class OffsetWrapper implements Movement {
    public final float offset;
    public final Movement inner;

    public OffsetWrapper(float offset, Movement inner) {
        this.offset = offset;
        this.inner = inner;
    }
}
