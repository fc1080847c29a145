// Stand-in for the measurement store's slot-times message (Firebase Analytics, renamed): a slot and its update times in seconds.
package hype;

import java.util.ArrayList;
import java.util.List;

public final class ValuesProto extends GeneratedMessageBase {
    public int slot;
    public final List<Long> times = new ArrayList<>();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new ValuesProto());
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public void addAllTimes(List<Long> times) {
        this.times.addAll(times);
    }
}
