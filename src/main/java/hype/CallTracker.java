package hype;

/** Keeps track of the API calls still pending on a client, so they can be completed or failed together. */
public interface CallTracker {
}
