package hype;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The list content of DeviceUtils.ShortcutActionPicker: the fixed entries, then every action.
 */
public final class ShortcutLambda1 implements ContentBlock {
    public final List fixedItems;
    public final ArrayList actions;
    public final Set users;
    public final boolean isGroupMode;
    public final Action2 onRowAdded;
    public final ContentBlock onPicked;
    public final Action2 onDismiss;

    public ShortcutLambda1(List fixedItems, ArrayList actions, Set users, boolean isGroupMode, Action2 onRowAdded,
            ContentBlock onPicked, Action2 onDismiss) {
        this.fixedItems = fixedItems;
        this.actions = actions;
        this.users = users;
        this.isGroupMode = isGroupMode;
        this.onRowAdded = onRowAdded;
        this.onPicked = onPicked;
        this.onDismiss = onDismiss;
    }

    // The items of a lazy list; the one-pass composer lays out no lazy list, so it adds none.
    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
