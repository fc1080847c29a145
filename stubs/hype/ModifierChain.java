// Stand-in for Compose UI's Modifier (renamed into hype): only the members the launcher calls.
package hype;

public interface ModifierChain {

    // This modifier followed by other; the empty modifier adds nothing.
    default ModifierChain then(ModifierChain other) {
        return CoreUtils.combineWith(this, other);
    }

    // The empty modifier.
    ModifierChain EMPTY = ShortcutItems.EMPTY;
}
