package hype;

import java.util.List;

/**
 * The dropped-event counts of one log source, as the transport reports them.
 */
public final class LogEvent {
    public final String logSource;
    public final List logEventDropped;

    public LogEvent(String logSource, List logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
