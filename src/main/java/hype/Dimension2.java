package hype;

/** One side of an image size: a pixel count or undefined. */
public abstract class Dimension2 {
}
