// Stand-in for merged Compose Material statics (renamed into hype): only the members the launcher calls. Nothing is drawn.
package hype;

import kotlin.jvm.functions.Function2;

public final class ActionRunner {
    private ActionRunner() {
    }

    // A dialog: its content runs once, straight through; onDismiss is kept by the caller and never fired here.
    public static void runAction(Action2 onDismiss, Object modifier, boolean flag, Object properties, Object shape,
            Object colors, Object content, ActionRequest composer, int changed, int defaults) {
        if (content instanceof Function2) {
            ((Function2) content).invoke(composer, 0);
        }
    }
}
