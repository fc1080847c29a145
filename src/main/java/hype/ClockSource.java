package hype;

/** A clock the measurement code reads; kind tells which clock (wall time, uptime...). */
public final class ClockSource {
    public final byte kind;

    public ClockSource(byte kind) {
        this.kind = kind;
    }
}
