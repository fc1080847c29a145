package hype;

import kotlin.jvm.functions.Function2;

/** Kind 12: a scoped settings item's content; a click runs onClick for the item on the item's scope. */
public final class SettingsItemAction implements Function2<Object, Object, Object>, Action2 {
    public final SettingsItem item;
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

    @Override
    public Object invoke() {
        click();
        return kotlin.Unit.INSTANCE;
    }

    // The row: a clickable node whose click is this item's.
    @Override
    public Object invoke(Object composer, Object changed) {
        ((ActionRequest) composer).update(Clickables.clickable(ShapeKind.DEFAULT, false, null, this, 15),
                NodeProps.modifierSetter);
        return kotlin.Unit.INSTANCE;
    }
}
