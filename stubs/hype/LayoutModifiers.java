// Stand-in for Compose foundation's size modifiers (renamed into hype): nothing is measured, the modifier is kept.
package hype;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static ModifierChain size(ModifierChain modifier, float size) {
        return modifier;
    }

    public static ModifierChain wrapContentSize(ModifierChain modifier, ContentAlignment alignment) {
        return modifier;
    }
}
