package hype;

/** Loaded shortcuts. */
public class ShortcutsInfo {
}
