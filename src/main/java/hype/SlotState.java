package hype;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

// State of a tag across all data slots.
public final class SlotState {
    public final DispatcherBase spec;
    public final String tag;
    // Metadata for this tag:
    public final boolean fresh;  // True when not restored from stored values.
    public SlotStateProto state;  // Stored state passed in on restore, may be null.

    // Aggregate values across all slots:
    public final BitSet valueBits;  // Value flag per slot.
    public final BitSet knownBits;  // Slots that have received a known flag.
    public final SlotCursor lastSeen;  // Latest seen time per slot, in seconds.
    public final SlotCursor lists;  // Recorded update times per slot, in seconds.

    /**
     * A fresh aggregate starts with no flags, times or stored state.
     */
    public SlotState(DispatcherBase spec, String tag) {
        this.spec = spec;
        this.tag = tag;
        fresh = true;
        valueBits = new BitSet();
        knownBits = new BitSet();
        lastSeen = new SlotCursor(0);
        lists = new SlotCursor(0);
    }

    /**
     * The bit sets and lastSeen cursor are kept as passed, not copied, so the caller shares them
     * with this instance.
     */
    public SlotState(DispatcherBase spec, String tag, SlotStateProto state, BitSet valueBits, BitSet knownBits, SlotCursor lastSeen, SlotCursor lists) {
        // Initialize state with stored values:
        this.spec = spec;
        this.tag = tag;
        this.valueBits = valueBits;
        this.knownBits = knownBits;
        this.lastSeen = lastSeen;
        final SlotCursor copy = new SlotCursor(0);
        // Each stored time becomes a single-entry list:
        for (final Integer i : (Iterable<Integer>) lists.keySet()) {
            final List<Long> tms = new ArrayList<Long>();
            tms.add((Long) lists.get(i));
            copy.put(i, tms);
        }
        this.lists = copy;
        fresh = false;
        this.state = state;
    }

    // Convert the internal model into a profile message:
    public final ProfileProto toProto(int slot) {
        final MessageBuilder profile = ProfileProto.newBuilder();
        // Attach metadata:
        profile.copyOnWrite();
        ((ProfileProto) profile.instance).setSlot(slot);
        profile.copyOnWrite();
        ((ProfileProto) profile.instance).setFresh(fresh);
        if (state != null) {
            profile.copyOnWrite();
            ((ProfileProto) profile.instance).setState(state);
        }
        // This local shadows the state field; from here on, state means the builder.
        final MessageBuilder state = SlotStateProto.newBuilder();
        // Flag lists:
        state.copyOnWrite();
        ((SlotStateProto) state.instance).addAllValues(BitSetUtil.toList(valueBits));
        state.copyOnWrite();
        ((SlotStateProto) state.instance).addAllKnown(BitSetUtil.toList(knownBits));
        // Attach last seen time for each slot, in seconds:
        final List<TimeEntryProto> seen = new ArrayList<TimeEntryProto>(lastSeen.size);
        for (final int i : (Iterable<Integer>) lastSeen.keySet()) {
            final Long t = (Long) lastSeen.get(i);
            // Slots with a null time get no entry at all.
            if (t != null) {
                final MessageBuilder b = TimeEntryProto.newBuilder();
                b.copyOnWrite();
                ((TimeEntryProto) b.instance).setSlot(i);
                b.copyOnWrite();
                ((TimeEntryProto) b.instance).setSeconds(t);
                seen.add((TimeEntryProto) b.build());
            }
        }
        state.copyOnWrite();
        ((SlotStateProto) state.instance).addAllLastSeen(seen);
        // Attach data value update times, with ascending entries per list:
        final List<ValuesProto> lists;
        if (this.lists == null) {
            lists = Collections.EMPTY_LIST;
        } else {
            lists = new ArrayList<ValuesProto>(this.lists.size);
            for (final int i : (Iterable<Integer>) this.lists.keySet()) {
                final MessageBuilder vp = ValuesProto.newBuilder();
                vp.copyOnWrite();
                ((ValuesProto) vp.instance).setSlot(i);
                final List<Long> list = (List<Long>) this.lists.get(i);
                // A slot with a null list still gets an entry, just with no times.
                if (list != null) {
                    // Sorts the aggregate's own list in place, so stored order changes as a side
                    // effect.
                    Collections.sort(list);
                    vp.copyOnWrite();
                    ((ValuesProto) vp.instance).addAllTimes(list);
                }
                lists.add((ValuesProto) vp.build());
            }
        }
        state.copyOnWrite();
        ((SlotStateProto) state.instance).addAllLists(lists);
        profile.copyOnWrite();
        ((ProfileProto) profile.instance).setSlotState((SlotStateProto) state.build());
        return (ProfileProto) profile.build();
    }

    // Propagate state changes from `su` into this aggregate for its slot:
    public final void apply(SlotUpdate su) {
        // The payload type depends on the update kind:
        final int slot;
        // Kind 0 must carry a ResettableSlotPayload and every other kind a SlotPayload; a mismatch
        // throws ClassCastException.
        switch (su.kind) {
            case 0:
                slot = ((ResettableSlotPayload) su.payload).getSlot();
                break;
            default:
                slot = ((SlotPayload) su.payload).getSlot();
                break;
        }

        // Propagate changes for known state:
        if (null != su.known)
            knownBits.set(slot, true);
        // Known marks the slot whenever present, even when false; the value bit mirrors su.value
        // itself.
        if (null != su.value)
            valueBits.set(slot, su.value);

        // Update last seen time:
        if (su.millis != null) {
            final Long seen = (Long) lastSeen.get(slot);
            // Integer division truncates, e.g. 1999 ms becomes 1 s.
            final long t = su.millis / 1000;
            // Last seen only moves forward; an equal or older time is ignored.
            if (seen == null || t > seen) lastSeen.put(slot, t);
        }

        // Record data values updates:
        if (su.time != null) {
            // The list is created once and stored, so later updates add to the same list.
            List<Long> lst = (List<Long>) lists.get(slot);
            if (lst == null) {
                lst = new ArrayList<Long>();
                lists.put(slot, lst);
            }
            // Kind 0 appends to earlier times; any other kind keeps only this update's time.
            final boolean replace;
            switch (su.kind) {
                case 0:
                    replace = false;
                    break;
                default:
                    replace = true;
                    break;
            }
            if (replace) lst.clear();
            // Handle entries when the tag has a stored entry:
            FlagRegistry.load();
            final SesameServiceHolder holder = (SesameServiceHolder) spec.kind;
            if (holder.store.hasEntry(tag, Modes.DEFAULT)) {
                final boolean clear;
                switch (su.kind) {
                    case 0:
                        // With a stored entry, a reset payload also drops earlier times even for
                        // kind 0.
                        clear = ((ResettableSlotPayload) su.payload).isReset();
                        break;
                    default:
                        clear = false;
                        break;
                }
                if (clear) lst.clear();
            }
            FlagRegistry.load();
            // With a stored entry, skip times already recorded:
            if (holder.store.hasEntry(tag, Modes.DEFAULT)) {
                // Seconds are compared after truncation, so 5000 ms and 5999 ms count as the same
                // time and the second is dropped. Without a stored entry, duplicates are kept.
                final long tm = su.time / 1000;
                if (!lst.contains(tm)) lst.add(tm);
            }
            else
                lst.add(su.time / 1000);
        }
    }
}
