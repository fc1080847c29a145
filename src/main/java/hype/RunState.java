package hype;

/** Run state of a task that can be cancelled before it starts. */
public enum RunState {
    NOT_RUN,
    STARTED,
    CANCELLED
}
