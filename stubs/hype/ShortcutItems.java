// Stand-in for Compose UI's Modifier companion (the empty modifier): only the members the launcher calls.
package hype;

public final class ShortcutItems {
    // The modifier that changes nothing; anything put after it is the result.
    public static final ModifierChain EMPTY = new ModifierChain() {
        @Override
        public ModifierChain then(ModifierChain other) {
            return other;
        }

        @Override
        public String toString() {
            return "Modifier";
        }
    };

    private ShortcutItems() {
    }
}
