package hype;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

/**
 * Pairs each stored action value with its display entry (Kotlin's Array.zip).
 */
public final class ActionsCatalog {
    private ActionsCatalog() {
    }

    public static ArrayList zipValuesAndEntries(String[] values, String[] entries) {
        return new ArrayList(ArraysKt.zip(values, entries));
    }
}
