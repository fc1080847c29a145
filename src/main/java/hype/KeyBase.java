package hype;

/** Base of the launcher's small value keys (e.g. IntKey), which define their own equals and hashCode. */
public abstract class KeyBase {

    // Two composables (merged here) taking two callbacks; nothing in the tree shows what they
    // emit, so they compose nothing and keep their restart block (an AutofillAction).
    public static void dispatchPrimary(Action2 first, Action2 second, ActionRequest composer, int changed) {
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new AutofillAction(first, second, changed, (byte) 0);
        }
    }

    public static void dispatchSecondary(Action2 first, Action2 second, ActionRequest composer, int changed) {
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new AutofillAction(first, second, changed, (byte) 1);
        }
    }
}
