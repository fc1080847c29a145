package hype;

/**
 * The two row composables SwitchableAction picks between. Their layout code is not in the tree;
 * each emits its content (the delegate) through the composer, as the rows do.
 */
public final class SwitchableActionRunner {
    private SwitchableActionRunner() {
    }

    public static void runPrimary(int changed, ForegroundInfoProvider context, Lambda2 content, ActionState measurePolicy,
            ActionRequest request, ShortcutItem item, Dimension size, boolean enabled) {
        emit(changed, content, request);
    }

    public static void runSecondary(int changed, ForegroundInfoProvider context, Lambda2 content, ActionState measurePolicy,
            ActionRequest request, ShortcutItem item, Dimension size, boolean enabled) {
        emit(changed, content, request);
    }

    private static void emit(int changed, Lambda2 content, ActionRequest request) {
        if (content != null) {
            content.apply(request, Integer.valueOf(changed));
        }
    }
}
