package hype;

import java.util.List;

/**
 * List helpers.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** The first item, or null for an empty list. */
    public static <T> T firstOrNull(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
