// Stand-in for a measurement property filter (Firebase Analytics, renamed): the audience slot it sets.
package hype;

public class SlotPayload {
    public final int slot;

    public SlotPayload(int slot) {
        this.slot = slot;
    }

    public int getSlot() {
        return slot;
    }
}
