/*
 * Holds one of two composable bodies, and the constructor used decides which one runs. The first
 * constructor makes a restart lambda that calls DeviceUtils.ShortcutActionPicker again with its
 * captured arguments. The second constructor builds a choice list with one settings row per key of
 * holder.values. The current itemKey is marked, and a tap sends the key to onValueChange and then
 * hides the dialog through setShown. Fields that belong to the other form stay at their defaults.
 */
package hype;

import kotlin.jvm.functions.Function2;


import java.util.Set;

/**
 * Two lambdas under one name. The restart lambda of DeviceUtils.ShortcutActionPicker, and the text
 * of the formatted row's dialog: a list of the holder's choices, where picking one stores its key
 * through onValueChange and closes the dialog.
 */
public final class ShortcutLambda2 implements Function2<Object, Object, Object> {
    private final boolean restart;
    private ContentBlock value;
    private Action2 modifier;
    private Set users;
    private boolean isGroupMode;
    private Action2 onRowAdded;
    private int changed;
    private FormatHolder holder;
    private String itemKey;
    private ContentBlock onValueChange;
    private ContentBlock setShown;
    private boolean shown;

    public ShortcutLambda2(ContentBlock value, Action2 modifier, Set users, boolean isGroupMode,
            Action2 onRowAdded, int changed) {
        this.restart = true;
        this.value = value;
        this.modifier = modifier;
        this.users = users;
        this.isGroupMode = isGroupMode;
        this.onRowAdded = onRowAdded;
        this.changed = changed;
    }

    public ShortcutLambda2(FormatHolder holder, String itemKey, ContentBlock onValueChange, ContentBlock setShown,
            boolean shown) {
        this.restart = false;
        this.holder = holder;
        this.itemKey = itemKey;
        this.onValueChange = onValueChange;
        this.setShown = setShown;
        this.shown = shown;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ActionRequest cR = (ActionRequest) composer;
        // Only the first constructor sets restart, so it alone takes this branch.
        if (restart) {
            // Sets the lowest bit of the captured changed flags before calling the picker again.
            DeviceUtils.ShortcutActionPicker(value, modifier, users, isGroupMode, onRowAdded, cR, changed | 1);
            return kotlin.Unit.INSTANCE;
        }
        // Rows follow the iteration order of holder.values' key set.
        for (Object key : holder.values.keySet()) {
            final Object choice = key;
            FormatValue text = (FormatValue) holder.values.get(key);
            // A key with no FormatValue shows its own string form instead.
            DeviceUtils.SettingsItemRow(text != null ? text.getText() : String.valueOf(key),
                    java.util.Objects.equals(key, itemKey), new Action2() {
                        @Override
                        public Object invoke() {
                            // choice is fixed per loop pass, so each row reports its own key. The
                            // value is stored first and the dialog is closed afterwards.
                            onValueChange.invoke(choice);
                            setShown.invoke(Boolean.FALSE);
                            return kotlin.Unit.INSTANCE;
                        }
                    }, cR, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
