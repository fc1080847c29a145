package hype;

/**
 * Marker type for the launcher's callback interfaces (DisplayCallback, ExtendedCallback).
 */
public interface BaseCallback {
}
