package hype;

import java.util.Set;

/** The action picker's tabbed pages: each page composes the picker of the actions it offers. */
public final class ShortcutContent implements Function2 {
    public final ActionOwner owner;
    public final ContentBlock onPicked;
    public final Action2 onDismiss;
    public final Set excluded;
    public final ValueHolder3 groupMode;
    public final ValueHolder3 rows;

    public ShortcutContent(ActionOwner owner, ContentBlock onPicked, Action2 onDismiss, Set excluded,
            ValueHolder3 groupMode, ValueHolder3 rows) {
        this.owner = owner;
        this.onPicked = onPicked;
        this.onDismiss = onDismiss;
        this.excluded = excluded;
        this.groupMode = groupMode;
        this.rows = rows;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        DeviceUtils.ShortcutActionPicker(onPicked, onDismiss, excluded, (Boolean) groupMode.getValue(),
                new RememberedFactory(rows, (byte) 5), (ActionRequest) composer, 24576);
        return UnitValue.INSTANCE;
    }
}
