package hype;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;

/**
 * Segment of a concurrent linked list of slots: kotlinx.coroutines' Segment, with its slot count
 * and slot cancellation under the launcher's names.
 */
public abstract class SlotSegment extends Segment<SlotSegment> {

    public SlotSegment(long id, SlotSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    public abstract int getSlotCount();

    public abstract void onSlotCancelled(int index, ContextChain context);

    @Override
    public final int getNumberOfSlots() {
        return getSlotCount();
    }

    @Override
    public final void onCancellation(int index, Throwable cause, CoroutineContext context) {
        onSlotCancelled(index, context instanceof ContextChain ? (ContextChain) context : null);
    }
}
