package hype;

/** A Compose shape or size value handed through to the renderer (which draws nothing here). */
public interface Dimension {
}
