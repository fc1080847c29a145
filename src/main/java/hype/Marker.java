package hype;

/**
 * Declares no members and acts purely as a type.
 */
public interface Marker {
}
