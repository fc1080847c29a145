/*
 * Supplies the item content for the picker's lazy list. Fixed entries and actions are joined into
 * one list, and one lazy item is created per entry. Each item reads a key and a label from either
 * a BundlePair or a kotlin Pair, and shows a settings row with the label. The row is marked when
 * users contains the key. Clicking the row passes the whole entry to onPicked.
 */
package hype;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function4;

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

    // The items of the lazy list: one row per entry, fixed entries first; a row's click picks its entry.
    @Override
    public Object invoke(Object scope) {
        // Builds a new list, so fixedItems is never modified. Fixed entries come first; for
        // example, 2 fixed entries and 3 actions give indexes 0 to 4, with actions starting at 2.
        final List entries = new ArrayList(fixedItems);
        entries.addAll(actions);
        ((LazyItemsScope) scope).items(entries.size(), null, null, new Function4<Object, Object, Object, Object, Object>() {
            @Override
            public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
                final Object entry = entries.get((Integer) index);
                // A BundlePair gives its kind as the key and its value as the label, and a Pair
                // gives first and second. An entry of any other type fails the Pair cast.
                Object value = entry instanceof BundlePair ? ((BundlePair) entry).kind : ((Pair) entry).getFirst();
                Object label = entry instanceof BundlePair ? ((BundlePair) entry).value : ((Pair) entry).getSecond();
                // A null users set marks no row.
                DeviceUtils.SettingsItemRow(String.valueOf(label), users != null && users.contains(value), new Action2() {
                    @Override
                    public Object invoke() {
                        // The callback receives the entry itself, not its key.
                        onPicked.invoke(entry);
                        return kotlin.Unit.INSTANCE;
                    }
                }, (ActionRequest) composer, 0);
                return kotlin.Unit.INSTANCE;
            }
        });
        return kotlin.Unit.INSTANCE;
    }
}
