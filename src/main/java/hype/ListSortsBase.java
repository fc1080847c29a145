package hype;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Base of ListSorts, the list sorting helpers.
 */
public abstract class ListSortsBase {
    /** Sorts the list in place by the comparator (Kotlin's sortWith); stable. */
    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
