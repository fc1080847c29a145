package hype;

/**
 * A piece of work as the constraint controllers see it: its constraints.
 */
public class WorkSpecInfo {
    public final Constraints constraints;

    public WorkSpecInfo(Constraints constraints) {
        this.constraints = constraints;
    }

    /** The conditions the work waits for; networkType is WorkManager's NetworkType ordinal. */
    public static final class Constraints {
        public int networkType;
    }
}
