package hype;

/**
 * Tracks the state that a work constraint depends on (network, battery, storage...).
 */
public interface StateTracker {
}
