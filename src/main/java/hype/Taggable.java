package hype;

/** Marker for things that carry a tag; Tagged extends it. */
public interface Taggable {
}
