package hype;

/** A timed entry that gives its value for a parameter (e.g. a time). */
public interface KeyframeEntry {
    Object evaluate(long param);
}
