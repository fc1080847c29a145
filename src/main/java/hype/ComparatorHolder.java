package hype;

import android.content.pm.LauncherActivityInfo;

import java.util.Comparator;

import kotlin.Pair;

/** Comparators merged into one class: 17 orders (key, name) pairs by name, 19 activities by label. */
public final class ComparatorHolder implements Comparator {
    public final byte kind;

    public ComparatorHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 17) {
            return ((String) ((Pair) a).getSecond()).compareToIgnoreCase((String) ((Pair) b).getSecond());
        }
        return ((LauncherActivityInfo) a).getLabel().toString().compareToIgnoreCase(((LauncherActivityInfo) b).getLabel().toString());
    }
}
