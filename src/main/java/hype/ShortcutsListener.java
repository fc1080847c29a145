package hype;

/** Told when shortcuts are loaded. */
public interface ShortcutsListener {
    void onShortcutsLoaded(ShortcutsInfo info);
}
