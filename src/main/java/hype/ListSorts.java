/*
 * Sorts a list in place with the given comparator, skipping lists of fewer than two elements.
 */
package hype;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class ListSorts extends ListSortsBase {
   public static void sort(List list, Comparator comparator) {
      if (list.size() > 1) {
         Collections.sort(list, comparator);
      }
   }
}
