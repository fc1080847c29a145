// Stand-in for the property setters of a Compose node (merged lambdas, renamed into hype) whose node class is not in the tree: the stand-in builds no node, so they set nothing.
package hype;

import kotlin.jvm.functions.Function2;

public final class SlotKeyA implements Function2<Object, Object, Object> {
    public final byte id;

    public SlotKeyA(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
