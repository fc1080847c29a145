/*
 * Small static list helpers.
 */
package hype;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    // Drops the last entry of the parent-state stack.
    public static void sealList(java.util.ArrayList list) {
        // An empty list throws IndexOutOfBoundsException from remove(-1).
        list.remove(list.size() - 1);
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static Object lastElement(List list) {
        // Returns null for an empty list, where last throws.
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** A read-only copy. */
    public static List copyOf(List list) {
        // Copies first, so later changes to the source do not show through.
        return Collections.unmodifiableList(new ArrayList(list));
    }

    /** The first n elements. */
    public static List take(int n, List list) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        // With n 5 and size 3, this returns all 3; the result is a new list, not a view.
        return new ArrayList(list.subList(0, Math.min(n, list.size())));
    }
}
