// Stand-in for kotlinx.coroutines' SharedFlowImpl as its slots see it (renamed into hype): the index a new collector starts at and the lowest index still collected; the stand-in buffers no emitters, so freeing a slot resumes none.
package hype;

public class TimerState extends PollContext {
    // The index a new collector starts reading at (replayIndex).
    public long now;
    // The lowest index any collector still has to read (minCollectorIndex).
    public long nextDeadline = Long.MAX_VALUE;

    private static final Continuation3[] NONE = new Continuation3[0];

    /** A collector at oldIndex left; returns the suspended emitters that may resume (none here). */
    public Continuation3[] takeExpired(long oldIndex) {
        return NONE;
    }
}
