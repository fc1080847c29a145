package hype;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's List.lastIndex under the launcher's name. */
public final class ListIndices {
    private ListIndices() {
    }

    /** size - 1; -1 for an empty list. */
    public static int getLastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
