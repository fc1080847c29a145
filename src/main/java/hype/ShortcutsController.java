package hype;

/** Hands loaded shortcuts to its listener. */
public class ShortcutsController {
    public ShortcutsListener listener;
}
