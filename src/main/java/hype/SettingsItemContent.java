package hype;

import kotlin.jvm.functions.Function3;

/** The animated content of a settings item: the item's block, with its enabled, lock and selected flags. */
public final class SettingsItemContent implements Function3<Object, Object, Object, Object> {
    public final boolean enabled;
    public final boolean showLock;
    public final boolean selected;
    private final ComposableBlock block;

    public SettingsItemContent(boolean enabled, boolean showLock, boolean selected, ComposableBlock block) {
        this.enabled = enabled;
        this.showLock = showLock;
        this.selected = selected;
        this.block = block;
    }

    @Override
    public Object invoke(Object visibilityScope, Object composer, Object changed) {
        block.invoke(composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
