// Stand-in for merged Compose statics (renamed into hype): AnimatedVisibility and modifier materializing. Only the members the launcher calls.
package hype;

public final class ActionGroupA {
    private ActionGroupA() {
    }

    // The one graphics-layer scope that layer blocks share, reset before each use.
    public static DrawState cachedState;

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

    // A button label body (ComposableSingletons) whose content was not kept; it draws nothing.
    public static final TriFunction contentForKind4 = (rowScope, composer, changed) -> UnitValue.INSTANCE;
    // A button label body (ComposableSingletons) whose content was not kept; it draws nothing.
    public static final TriFunction contentForKind19 = (rowScope, composer, changed) -> UnitValue.INSTANCE;

    // Composables taking an onClick whose bodies were not kept: the one-pass composer draws nothing; onClick is kept by the caller.
    public static void renderForKind5(ForegroundInfoProvider onClick, ActionRequest composer, int changed) {
    }

    public static void renderForKind13(ForegroundInfoProvider onClick, ActionRequest composer, int changed) {
    }

    // materializeModifier and Image's alignment/scale: the modifier as the node takes it.
    public static UiModifier wrapNode(ActionRequest composer, UiModifier modifier) {
        return modifier;
    }

    public static UiModifier decorate(UiModifier modifier, Object alignment, UiModifier scale) {
        return modifier;
    }

    // ColumnScope's fill of the scope's modifier: kept as it is.
    public static ExecutorHandle findOrAdd(Object columnScope, ScopeHandle scope) {
        return ShapeKind.DEFAULT;
    }
}
