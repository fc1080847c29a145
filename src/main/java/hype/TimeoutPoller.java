/*
 * Keeps at most one pending deadline against a TimerState. trySchedule records the state's current
 * time and lowers the state's next deadline to it if needed. collect clears that record and
 * returns the continuations that expired up to it.
 */
package hype;

public final class TimeoutPoller extends Poller {
    public CancellableContinuation pendingTask;
    /**
     * -1 means nothing is scheduled; any non-negative value blocks further scheduling until
     * collect resets it.
     */
    public long deadline = -1L;

    @Override
    public final boolean trySchedule(PollContext pollContext) {
        TimerState timerState = (TimerState)pollContext;
        if (this.deadline >= 0L) {
            return false;
        }
        long l = timerState.now;
        // Example: with now at 50 and nextDeadline at 80, nextDeadline becomes 50.
        if (l < timerState.nextDeadline) {
            timerState.nextDeadline = l;
        }
        this.deadline = l;
        return true;
    }

    @Override
    public final Continuation3[] collect(PollContext pollContext) {
        TimerState timerState = (TimerState)pollContext;
        long l = this.deadline;
        this.deadline = -1L;
        this.pendingTask = null;
        return timerState.takeExpired(l);
    }
}
