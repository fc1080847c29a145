/*
 * Wraps a preview canvas call as a two-argument function so it can be run again later. Each invoke
 * passes the stored source, provider and flags back to ComposeUtilsKt.previewCanvas, with its
 * first argument cast to UpdateRequest.
 */
package hype;

import kotlin.jvm.functions.Function2;

/** Recomposes a preview canvas. */
public final class PreviewRestarter implements Function2<Object, Object, Object> {
    private final PreviewSource source;
    private final ForegroundInfoProvider provider;
    private final int changed;

    public PreviewRestarter(PreviewSource source, ForegroundInfoProvider provider, ModifierChain modifier, int changed) {
        this(source, provider, changed);
    }

    public PreviewRestarter(PreviewSource source, ForegroundInfoProvider provider, int changed) {
        this.source = source;
        this.provider = provider;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the stored flags for every call, so for example a stored 4 is passed as
        // 5.
        ComposeUtilsKt.previewCanvas(source, provider, (UpdateRequest) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
