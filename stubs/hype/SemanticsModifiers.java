// Stand-in for Compose UI's Modifier.semantics (renamed into hype): no semantics tree, the modifier is kept as is.
package hype;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static ModifierChain semantics(ModifierChain modifier, boolean mergeDescendants, ValueCallback properties) {
        return modifier;
    }
}
