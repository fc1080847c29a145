package hype;

/**
 * The direction a list lays out its items in.
 */
public enum Orientation {
    Vertical,
    Horizontal
}
