// Stand-in for the measurement store's audience-filter results message (Firebase Analytics, renamed): the slot flags and times it is built with.
package hype;

import java.util.ArrayList;
import java.util.List;

public final class SlotStateProto extends GeneratedMessageBase {
    public final List<Long> values = new ArrayList<>();
    public final List<Long> known = new ArrayList<>();
    public final List<TimeEntryProto> lastSeen = new ArrayList<>();
    public final List<ValuesProto> lists = new ArrayList<>();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new SlotStateProto());
    }

    public void addAllValues(List<Long> words) {
        values.addAll(words);
    }

    public void addAllKnown(List<Long> words) {
        known.addAll(words);
    }

    public void addAllLastSeen(List<TimeEntryProto> entries) {
        lastSeen.addAll(entries);
    }

    public void addAllLists(List<ValuesProto> entries) {
        lists.addAll(entries);
    }
}
