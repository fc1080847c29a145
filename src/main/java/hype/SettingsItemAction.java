package hype;

import kotlin.jvm.functions.Function2;

/** Kind 12: a scoped settings item's content; a click runs onClick for the item on the item's scope. */
public final class SettingsItemAction implements Function2<Object, Object, Object> {
    private final SettingsItem item;
    private final TaskScope scope;
    private final ItemClickHandler onClick;
    public final byte kind;

    public SettingsItemAction(SettingsItem item, TaskScope scope, ItemClickHandler onClick, byte kind) {
        this.item = item;
        this.scope = scope;
        this.onClick = onClick;
        this.kind = kind;
    }

    // The row's click.
    public void click() {
        if (item.isEnabled() && onClick != null) {
            onClick.onItemClick(item);
        }
    }

    // The row itself draws nothing in the one-pass composition.
    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
