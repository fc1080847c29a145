package hype;

/** The last state stored for a pressed pointer. */
public final class TimedEntry {
    public final long uptime;
    public final long screenPosition;
    public final boolean down;

    public TimedEntry(long uptime, long screenPosition, boolean down) {
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.down = down;
    }
}
