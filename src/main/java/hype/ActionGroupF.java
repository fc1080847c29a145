package hype;

// Static helpers the shrinker gathered into one class.
public final class ActionGroupF {
    // Arrangement.Start and Arrangement.Top
    public static final Arrangements renderRow = Arrangements.TOP;
    public static final Spacing rowArrangement = new Spacing(0f);
    public static final Spacing columnArrangement = new Spacing(0f);

    private ActionGroupF() {
    }

    // The identity hash of the object in hex, as kotlinx.coroutines prints addresses.
    public static String toHexString(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    // Material's AlertDialog: the one-pass stand-in runs title, text and buttons once in place.
    public static void showDialog(Action2 onDismiss, ComposableBlock confirmButton, ExecutorHandle modifier,
            ComposableBlock dismissButton, ComposableBlock icon, ComposableBlock title, ComposableBlock text,
            Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            ActionFlags properties, ActionRequest composer, int changed, int changed1, int defaults) {
        ComposableBlock[] parts = {title, text, dismissButton, confirmButton};
        for (ComposableBlock part : parts) {
            if (part != null) {
                part.invoke(composer, 0);
            }
        }
    }

    /**
     * The row of a shortcut creator item in the shortcut picker (ActionDispatcher's composable):
     * the one-pass composer lays out and draws nothing, so the row is not emitted; the row's click
     * is the listener.
     */
    public static void render(ShortcutItem item, Dimension shape, ActionCallback onClick, ActionPayload payload,
            ActionSection section, ActionRequest composer, int changed, int defaults) {
        if (!composer.shouldRun(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
    }

    // A button label body (ComposableSingletons) whose content was not kept; it draws nothing.
    public static final TriFunction contentForKind15 = (rowScope, composer, changed) -> UnitValue.INSTANCE;
    // A button label body (ComposableSingletons) whose content was not kept; it draws nothing.
    public static final TriFunction contentForKind16 = (rowScope, composer, changed) -> UnitValue.INSTANCE;

    // A merged composable whose body is not in the tree (OpcodeFunction's other opcode): it emits nothing.
    public static void show(int value, ActionRequest composer, int changed) {
    }
}
