package hype;

import java.util.Comparator;

/** Orders picker entries by their label, ignoring case. Kind 13: app activities; kind 14: shortcut activities. */
public final class SortKey implements Comparator {
    public final byte kind;

    public SortKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 13:
                return String.CASE_INSENSITIVE_ORDER.compare(((ShortcutRequest) a).title, ((ShortcutRequest) b).title);
            default:
                return String.CASE_INSENSITIVE_ORDER.compare(((ShortcutItem) a).label, ((ShortcutItem) b).label);
        }
    }
}
