/*
 * Runs as a composable lambda: given the composer and the changed-flags integer, it either emits a
 * platform container holding the content under the modifier, or skips to the end of the group.
 */
package hype;

import kotlin.jvm.functions.Function2;

/** Kind 1: the default container's content under both hosts; the nested platform container then emits the box. */
public final class HostContent implements Function2<Object, Object, Object> {
    private final ModifierChain modifier;
    private final MutableValue state;
    private final ComposableBlock content;
    private final HostState hostState;
    private final ForegroundInfoProvider setter;
    public final byte kind;

    public HostContent(ModifierChain modifier, MutableValue state, ComposableBlock content, HostState hostState,
            ForegroundInfoProvider setter, byte kind) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.hostState = hostState;
        this.setter = setter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UpdateRequest request = (UpdateRequest) composer;
        int flags = (Integer) changed;
        // The second argument is false only when the low two bits are exactly 2 (flags 2 or 6, for
        // example); bit 0 of flags is passed as the first.
        if (request.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ComposeUtilsKt.platformContainer(modifier, content, request, 0);
        } else {
            request.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
