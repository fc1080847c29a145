// Stand-in for kotlinx.coroutines' AbstractSharedFlowSlot (renamed into hype): a collector's slot in a shared flow.
package hype;

public abstract class Poller {
    /** Takes the slot for a new collector; false when it is already taken. */
    public abstract boolean trySchedule(PollContext flow);

    /** Frees the slot and returns the continuations that may now resume. */
    public abstract Continuation3[] collect(PollContext flow);
}
