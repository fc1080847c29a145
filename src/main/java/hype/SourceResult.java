package hype;

/** The timeout policy of a source or sink (okio's Timeout, renamed). */
public class SourceResult {
    // No deadline is set on this timeout, so entering and leaving a timed section schedules nothing.
    public void enter() {
    }

    public void exit() {
    }
}
