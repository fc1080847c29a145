package hype;

/** The look of a state container's surface. */
public interface ContentStyle {
}
