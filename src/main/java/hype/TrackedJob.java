package hype;

/** A job counted by a JobRegistry. */
public class TrackedJob {
}
