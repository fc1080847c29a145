// Stand-in for a Compose lambda that renders an owned node's content (renamed into hype); its body was not kept, so it draws nothing.
package hype;

import kotlin.jvm.functions.Function2;

public final class RenderAction implements Function2<Object, Object, Object> {
    public final OwnedContentNode node;

    public RenderAction(OwnedContentNode node, byte id) {
        this.node = node;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return UnitValue.INSTANCE;
    }
}
