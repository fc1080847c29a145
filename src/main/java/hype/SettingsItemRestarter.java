/*
 * Re-runs a settings item's composition with the arguments it first had. The constructor that is
 * used fixes the path: with a click handler the scoped item is composed again, and with a block
 * the item container is.
 */
package hype;

import kotlin.jvm.functions.Function2;

/** Recomposes a settings item: the scoped item, or the item container when built with a block. */
public final class SettingsItemRestarter implements Function2<Object, Object, Object> {
    private final SettingsItem item;
    private final ItemClickHandler onClick;
    private final String selectedKey;
    private final ComposableBlock block;
    private final int changed;

    /**
     * The block stays null here, so invoke takes the scoped-item path.
     */
    public SettingsItemRestarter(SettingsItem item, ItemClickHandler onClick, String selectedKey, int changed) {
        this(item, onClick, selectedKey, null, changed);
    }

    /**
     * The click handler stays null here, because the container path does not use it.
     */
    public SettingsItemRestarter(SettingsItem item, String selectedKey, ComposableBlock block, int changed) {
        this(item, null, selectedKey, block, changed);
    }

    private SettingsItemRestarter(SettingsItem item, ItemClickHandler onClick, String selectedKey,
            ComposableBlock block, int changed) {
        this.item = item;
        this.onClick = onClick;
        this.selectedKey = selectedKey;
        this.block = block;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only a non-null block picks the container path; the composer argument is cast and passed
        // through.
        if (block != null) {
            // The stored flags are passed on with their low bit set.
            ComposeUtilsKt.settingsItemContainer(item, selectedKey, block, (UpdateRequest) composer, changed | 1);
        } else {
            ComposeUtilsKt.scopedSettingsItem(item, onClick, selectedKey, (UpdateRequest) composer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
