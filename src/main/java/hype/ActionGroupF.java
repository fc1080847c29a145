package hype;

// Static helpers the shrinker gathered into one class.
public final class ActionGroupF {
    // Arrangement.Start and Arrangement.Top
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
}
