package hype;

/** How a cached image is fitted to a size: FILL keeps the larger scale ratio, FIT the smaller. */
public enum Precision {
    FILL, FIT
}
