/*
 * Orders items for sorting, and the kind byte given at construction fixes which rule compare
 * applies. Each kind casts both arguments to one expected type, so a comparator should only sort
 * collections of that type; otherwise compare throws ClassCastException. Kinds 0 to 8 each have
 * their own rule, and any other value compares KeyedEntry keys.
 */
package hype;

import android.graphics.Rect;
import android.view.View;

import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.folder.Folder;

import java.io.File;
import java.util.Comparator;

public final class ItemComparator2 implements Comparator {

    public final byte kind;

    public ItemComparator2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
                // Marked items sort first.
                MarkedItem contentA = (MarkedItem) a;
                MarkedItem contentB = (MarkedItem) b;
                return Closer.compare(contentB.marked ? 1 : 0, contentA.marked ? 1 : 0);
            }
            case 1: {
                File fA = (File) a;
                File fB = (File) b;
                // Only the first prefixLength characters count, so files sharing that prefix
                // compare equal, and a name shorter than the prefix makes substring throw.
                String nameA = fA.getName().substring(0, FileNaming.prefixLength);
                String nameB = fB.getName().substring(0, FileNaming.prefixLength);
                return nameA.compareTo(nameB);
            }
            case 2: {
                View vA = (View) a;
                View vB = (View) b;
                Rect tmpRect = Folder.sTempRect;
                LauncherItem itemA = (LauncherItem) vA.getTag();
                LauncherItem itemB = (LauncherItem) vB.getTag();
                // A view with no tag compares equal to any other view instead of failing.
                if (itemA == null || itemB == null) return 0;
                return itemA.title.toString().compareToIgnoreCase(itemB.title.toString());
            }
            case 3: {
                LauncherItem itemA = (ShortcutInfo) a;
                LauncherItem itemB = (ShortcutInfo) b;
                Rect tmpRect = Folder.sTempRect;
                if (itemA == null || itemB == null) return 0;
                return itemA.title.toString().compareToIgnoreCase(itemB.title.toString());
            }
            case 4: {
                LabeledItem aa = (LabeledItem) a;
                LabeledItem ab = (LabeledItem) b;
                // Labels compare case-insensitively, so "apps" and "Apps" are equal.
                return aa.getLabel().toString()
                        .compareToIgnoreCase(ab.getLabel().toString());
            }
            case 5: {
                SegmentItem ba = (SegmentItem) a;
                SegmentItem bb = (SegmentItem) b;
                // Shorter spans sort first: a span 2..5 (length 3) against 1..10 (length 9) gives
                // 3 - 9 = -6.
                int threshXa = ba.end - ba.start;
                int threshXb = bb.end - bb.start;
                return threshXa - threshXb;
            }
            case 6: {
                RankedItem ca = (RankedItem) a;
                RankedItem cb = (RankedItem) b;
                float priorityA = ca.data.ranking.priority;
                float priorityB = cb.data.ranking.priority;
                // Lower priority sorts first, and rank decides the order only when the priorities
                // are exactly equal.
                if (priorityA == priorityB) {
                    return Closer.compare(ca.getRank(),
                            cb.getRank());
                }
                return Float.compare(priorityA, priorityB);
            }
            case 7: {
                IndexedItem ea = (IndexedItem) a;
                IndexedItem eb = (IndexedItem) b;
                return Closer.compare(ea.getIndex(), eb.getIndex());
            }
            case 8: {
                Object keyA = a, keyB = b;
                // The shared helper decides the order, and its result must be a Number, whose int
                // value is returned.
                return ((Number) ItemOrder.sharedHelper.invoke(keyA, keyB)).intValue();
            }
            default: {
                Entry entryA = (Entry) a;
                Entry entryB = (Entry) b;
                // Both entries must also be KeyedEntry instances, since only that type has the key
                // being compared.
                return ((KeyedEntry) entryA).key.compareTo(((KeyedEntry) entryB).key);
            }
        }
    }
}
