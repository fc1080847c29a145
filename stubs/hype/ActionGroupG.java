// Stand-in for Compose runtime's ComposableLambdaKt and other merged statics (renamed into hype): only the members the launcher calls.
package hype;

public final class ActionGroupG {
    // remember(key) for a composable body: the body itself, nothing is kept between passes.
    public static Object remember(int key, Object body, ActionRequest composer) {
        return body;
    }

    private ActionGroupG() {
    }

    // Wraps a composable body under its key; nothing is kept between passes.
    public static ComposableBlock rememberLambda(int key, Object body, UpdateRequest composer) {
        return new ComposableBlock(key, body);
    }

    // Modifier.clipToBounds: nothing is drawn, the modifier is kept as is.
    public static ModifierChain clipToBounds(ModifierChain modifier) {
        return modifier;
    }

    // Modifier.selectable: no input handling in the stand-in, the modifier is kept as is.
    public static ModifierChain selectable(ModifierChain modifier, boolean selected, InteractionFlow interactions,
            IndicationKind indication, boolean enabled, SemanticRole role, ForegroundInfoProvider onClick) {
        return modifier;
    }

    // A button label body (ComposableSingletons) whose content was not kept; it draws nothing.
    public static final TriFunction contentForKind6 = (rowScope, composer, changed) -> UnitValue.INSTANCE;
    // A button label body (ComposableSingletons) whose content was not kept; it draws nothing.
    public static final TriFunction contentForKind7 = (rowScope, composer, changed) -> UnitValue.INSTANCE;

    // composableLambda: wraps a composable body under its key (rememberLambda under another name).
    public static ComposableBlock composableLambda(int key, Object body, UpdateRequest composer) {
        return rememberLambda(key, body, composer);
    }

    // composableLambda under a third name.
    public static ComposableBlock createAction(int key, Object body, UpdateRequest composer) {
        return rememberLambda(key, body, composer);
    }

    // The value stored under key in the bundle (a pending activity result), or null.
    public static Object getParcelable(String key, android.os.Bundle bundle) {
        return bundle.get(key);
    }

    // remember { scope }: the one-pass composer remembers nothing, so the scope given is the one kept.
    public static Scope rememberSlot(int key, ScopeAction scope, ActionRequest composer) {
        return scope;
    }

    // rememberComposableLambda under another name.
    public static ComposableBlock create(int key, Object body, UpdateRequest composer) {
        return rememberLambda(key, body, composer);
    }

    // rememberComposableLambda under a fourth name.
    public static ComposableBlock wrap(int key, Object body, UpdateRequest composer) {
        return rememberLambda(key, body, composer);
    }
}
