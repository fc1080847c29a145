package hype;

// Static members the shrinker gathered into one class.
public final class ActionPriority {
    // A button label body (ComposableSingletons) whose content was not kept; it draws nothing.
    public static final TriFunction contentForKind0 = (rowScope, composer, changed) -> UnitValue.INSTANCE;

    private ActionPriority() {
    }

    // A composable of a client host in a window whose body was not kept: the one-pass composer draws nothing.
    public static void run(ClientHost host, ActionWindow window, ActionRequest composer, int changed) {
    }
}
