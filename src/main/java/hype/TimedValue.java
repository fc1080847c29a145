/*
 * Holds one pointer's change between two events: current and previous uptime, position and down
 * state, plus pressure, type, hover flag, historical samples, and the scroll, original-position
 * and pan offsets. Every field is final and set once in the constructor.
 */
package hype;

import java.util.List;

/** A pointer change: its current state and the state of its previous event. */
public final class TimedValue {
    public final long id;
    public final long uptime;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final long previousUptime;
    public final long previousPosition;
    public final boolean previousDown;
    public final int type;
    public final boolean activeHover;
    /**
     * The caller's list is stored as passed, so later changes to that list show through here.
     */
    public final List historical;
    public final long scrollDelta;
    public final long originalPosition;
    public final long panGestureOffset;
    // The time of this change: its uptime.
    public final long timestamp;

    public TimedValue(long id, long uptime, long position, boolean down, float pressure, long previousUptime, long previousPosition, boolean previousDown, int type, boolean activeHover, List historical, long scrollDelta, long originalPosition, long panGestureOffset) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousDown = previousDown;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.panGestureOffset = panGestureOffset;
        // This is the only place timestamp is set, so it always equals uptime.
        this.timestamp = uptime;
    }
}
