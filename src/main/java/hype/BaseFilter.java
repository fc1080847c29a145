package hype;

/**
 * Marker type for filters (see Filter).
 */
public interface BaseFilter {
}
