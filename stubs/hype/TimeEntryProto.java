// Stand-in for the measurement store's slot-time message (Firebase Analytics, renamed): a slot and a time in seconds.
package hype;

public final class TimeEntryProto extends GeneratedMessageBase {
    public int slot;
    public long seconds;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new TimeEntryProto());
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }
}
