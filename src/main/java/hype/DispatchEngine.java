package hype;

/** Runs a callback against a target within a time window and returns the time left. */
public interface DispatchEngine {
    long dispatch(DispatchCallback callback, long lowerBound, DispatchTarget target, long upperBound);
}
