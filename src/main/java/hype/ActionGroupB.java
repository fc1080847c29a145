package hype;

/** Static helpers merged into one class. */
public final class ActionGroupB {
    public static final StackTraceElement[] EMPTY_STACK = new StackTraceElement[0];

    private ActionGroupB() {
    }

    /** The text cut to at most max characters, with "..." added when it was cut. */
    public static String truncate(int max, String text) {
        if (text == null || text.length() <= max) {
            return text;
        }
        return text.substring(0, max) + "...";
    }

    // A button label body (ComposableSingletons) whose content was not kept; it draws nothing.
    public static final TriFunction contentForKind8 = (rowScope, composer, changed) -> UnitValue.INSTANCE;

    // Modifier.focusRequester: the stand-in has no focus system, the modifier is kept as is.
    public static ExecutorHandle create(ExecutorHandle modifier, Recorder focusRequester) {
        return modifier;
    }

    /** Crossfade (Compose animation, merged here) without animation: the content of the target state. */
    public static void show(Object target, ModifierChain modifier, Object spec, String label, ComposableBlock content,
            ActionRequest composer, int changed) {
        content.invoke(target, composer, 0);
    }
}
