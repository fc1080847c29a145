// Stand-in for Compose runtime's error context with the slot writer's stack added (renamed into hype): the stand-in writer records no groups, so its frames are the parent context's.
package hype;

import java.util.List;

public final class SlotErrorContext implements Registry2 {
    private final Registry2 parent;

    public SlotErrorContext(Registry2 parent, DragSource slots, byte id) {
        this.parent = parent;
    }

    @Override
    public boolean isReady() {
        return parent.isReady();
    }

    @Override
    public List query(Integer offset) {
        return parent.query(offset);
    }
}
