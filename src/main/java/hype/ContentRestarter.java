/*
 * Keeps a screen's content, its block and the changed mask, so that invoke can call
 * ComposeUtilsKt.withViewModel again with the composer it is given.
 */
package hype;

import kotlin.jvm.functions.Function2;

/** Recomposes a screen with its view model (kind 22). */
public final class ContentRestarter implements Function2<Object, Object, Object> {
    public final byte kind;
    private final int changed;
    private final ScreenContent content;
    private final ComposableBlock block;

    public ContentRestarter(byte kind, int changed, ScreenContent content, ComposableBlock block) {
        this.kind = kind;
        this.changed = changed;
        this.content = content;
        this.block = block;
    }

    /**
     * Only the composer is used. changed goes on with bit 0 set, so 6 becomes 7.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeUtilsKt.withViewModel(content, block, (UpdateRequest) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
