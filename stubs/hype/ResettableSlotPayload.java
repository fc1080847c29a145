// Stand-in for a measurement event filter (Firebase Analytics, renamed): the audience slot it sets and whether a match drops the slot's earlier times.
package hype;

public final class ResettableSlotPayload extends SlotPayload {
    public final boolean reset;

    public ResettableSlotPayload(int slot, boolean reset) {
        super(slot);
        this.reset = reset;
    }

    public boolean isReset() {
        return reset;
    }
}
