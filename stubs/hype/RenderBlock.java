// Stand-in for Compose's restart lambda of ComposableHolder.render (renamed into hype): runs it again with the same node.
package hype;

import kotlin.jvm.functions.Function2;

public final class RenderBlock implements Function2<Object, Object, Object> {
    private final int flags;
    private final ComposableHolder holder;
    private final OwnedContentNode node;

    public RenderBlock(byte id, int flags, ComposableHolder holder, OwnedContentNode node) {
        this.flags = flags;
        this.holder = holder;
        this.node = node;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        holder.render(node, (UpdateRequest) composer, flags | 1);
        return UnitValue.INSTANCE;
    }
}
