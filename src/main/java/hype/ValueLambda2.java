/*
 * Keeps the row's arguments from the first composition so the restart can replay them unchanged;
 * only the composer varies from call to call.
 */
package hype;

import kotlin.jvm.functions.Function2;


/**
 * Restart lambda of DeviceUtils.SettingsItemRow: composes the row again with the same arguments.
 */
public final class ValueLambda2 implements Function2<Object, Object, Object> {
    private final String label;
    private final boolean hasAction;
    private final Action2 onClick;
    private final int changed;

    public ValueLambda2(String label, boolean hasAction, Action2 onClick, int changed) {
        this.label = label;
        this.hasAction = hasAction;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // ORs 1 into the captured changed flags before replaying; the force argument is not read.
        DeviceUtils.SettingsItemRow(label, hasAction, onClick, (ActionRequest) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
