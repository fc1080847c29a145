/*
 * Re-runs DeviceUtils.ShortcutRow with the title, icon, checked flag, select action and change
 * flags saved from the earlier call.
 */
package hype;

import kotlin.jvm.functions.Function2;


/**
 * Restart lambda of DeviceUtils.ShortcutRow.
 */
public final class SectionLambda implements Function2<Object, Object, Object> {
    private final String title;
    private final SectionDef icon;
    private final boolean checked;
    private final Action2 onSelect;
    private final int changed;

    public SectionLambda(String title, SectionDef icon, boolean checked, Action2 onSelect, int changed) {
        this.title = title;
        this.icon = icon;
        this.checked = checked;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is not used; bit 0 is ORed into changed, so 4 becomes 5, while the
        // other bits pass through.
        DeviceUtils.ShortcutRow(title, icon, checked, onSelect, (ActionRequest) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
