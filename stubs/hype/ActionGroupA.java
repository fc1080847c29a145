// Stand-in for merged Compose statics (renamed into hype): AnimatedVisibility and modifier materializing. Only the members the launcher calls.
package hype;

public final class ActionGroupA {
    private ActionGroupA() {
    }

    // AnimatedVisibility without animation: the content is there when visible.
    public static void animatedVisibility(boolean visible, ModifierChain modifier, VisibilityTransitions.Transition enter,
            VisibilityTransitions.Transition exit, String label, ComposableBlock content, UpdateRequest composer,
            int changed) {
        if (visible) {
            content.invoke(null, composer, changed >> 12 & 0x70);
        }
    }

    // No composed modifiers are used here, so the chain is already materialized.
    public static ModifierChain materializeModifier(UpdateRequest composer, ModifierChain modifier) {
        return modifier;
    }
}
