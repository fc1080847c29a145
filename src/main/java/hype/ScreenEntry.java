package hype;

/** One entry of a settings screen: a group of items or a single item. */
public interface ScreenEntry {
}
