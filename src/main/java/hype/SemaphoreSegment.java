/*
 * A fixed-size segment of atomically updated slots, created with an id, a previous segment and a
 * pointer count from its SlotSegment base.
 */
package hype;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends SlotSegment {
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreDefaults.segmentSize);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int getSlotCount() {
        return SemaphoreDefaults.segmentSize;
    }

    @Override
    public final void onSlotCancelled(int i, ContextChain contextChain) {
        // Writes the cancelled marker into the slot first, then lets the base class count the
        // cleaned slot.
        this.slots.set(i, SemaphoreDefaults.cancelledMarker);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
