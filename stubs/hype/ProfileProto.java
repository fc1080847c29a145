// Stand-in for the measurement store's audience result message (Firebase Analytics, renamed): one slot's stored and new results.
package hype;

public final class ProfileProto extends GeneratedMessageBase {
    public int slot;
    public boolean fresh;
    public SlotStateProto state;
    public SlotStateProto slotState;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new ProfileProto());
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public void setFresh(boolean fresh) {
        this.fresh = fresh;
    }

    public void setState(SlotStateProto state) {
        this.state = state;
    }

    public void setSlotState(SlotStateProto slotState) {
        this.slotState = slotState;
    }
}
