// Stand-in for a Compose runtime slot-walk lambda (renamed into hype): told each remembered slot of a group, which it hands to the remember manager (target); the stand-in tables hold no slots.
package hype;

import kotlin.jvm.functions.Function2;

public final class DragAction implements Function2<Object, Object, Object> {
    public final DragTarget target;
    public final byte kind;

    public DragAction(DragTarget target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object slotIndex, Object slot) {
        return UnitValue.INSTANCE;
    }
}
