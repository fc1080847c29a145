package hype;

// Static members the shrinker gathered into one class: button label bodies (ComposableSingletons)
// whose content was not kept; they draw nothing.
public final class ActionGroupC {
    public static final TriFunction contentForKind9 = (rowScope, composer, changed) -> UnitValue.INSTANCE;
    public static final TriFunction contentForKind10 = (rowScope, composer, changed) -> UnitValue.INSTANCE;
    public static final TriFunction contentForKind20 = (rowScope, composer, changed) -> UnitValue.INSTANCE;
    public static final TriFunction contentForKind21 = (rowScope, composer, changed) -> UnitValue.INSTANCE;

    private ActionGroupC() {
    }

    // The value of a composition local seen from a modifier node: nodes of the one-pass composer
    // stand-in sit under no provider, so it is the local's default.
    public static Object currentLocal(AnimatorState node, LocalIndication local) {
        return local.defaultValue;
    }

    // A composable of the client host whose body is not in the tree; the stand-in composes nothing.
    public static void configure(ClientHost host, boolean enabled, UpdateRequest composer, int changed) {
    }

    // A composable whose body is not in the tree: it composes nothing.
    public static void execute(int changed, long color, HandlerCallback handler, ActionRequest composer,
            ExecutorHandle modifier, boolean enabled) {
    }
}
