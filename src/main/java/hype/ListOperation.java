/*
 * Runs one of three two-argument operations on a shared item list, chosen by the kind byte. Kind 0
 * renames a drawer folder, writes it back into the list and saves the drawer tabs. Kind 1 is a
 * test on two positions: it returns false only when the item at the first position is a
 * placeholder that is not visible and the second index is at or after the last separator. Any
 * other kind moves the item at the first position to the second index by swapping neighbours.
 */
package hype;

import com.android.launcher3.LauncherUtilities;

import java.util.ConcurrentModificationException;

import projekt.launcher.providers.DrawerFolderInfo;

public final class ListOperation implements Lambda2 {

  public final byte kind;

  public final ItemList list;

  public ListOperation(ItemList list, byte kind) {
    this.kind = kind;
    this.list = list;
  }

  @SuppressWarnings("null")
  @Override
  public final Object apply(Object obj, Object obj2) {
    switch (kind) {
      case 0:
        {
          DrawerFolderInfo item = (DrawerFolderInfo) obj;
          String title = (String) obj2;
          ItemList list = this.list;

          item.title = title;
          // If the folder is not in the list, nothing is replaced, but the tabs are still saved.
          int index = list.indexOf(item);
          if (index != -1) {
            list.set(index, (LauncherItem) item);
          }
          LauncherUtilities.saveDrawerTabs(list);
          return KotlinUnit.INSTANCE;
        }
      case 1:
        {
          Position next = (Position) obj;
          int i = ((Position) obj2).index;
          ItemList tmpList = list;

          // Index of the last separator in the list, or -1 if there is none.
          int i3 = -1;
          // Scans backwards from the end, so the first separator found is the last one in the
          // list.
          int i4 = tmpList.size() - 1;
          // Takes a snapshot of the modification count registered for this list's kind; if it
          // changes during the scan, a ConcurrentModificationException is thrown.
          int length = ((ModCount) Registry.get(tmpList.kind)).value;
          while (i4 >= 0) {
            if (length != ((ModCount) Registry.get(tmpList.kind)).value) {
              throw new ConcurrentModificationException();
            }
            ActionGroupE.checkIndex(i4, tmpList.size());
            Object element = tmpList.get(i4);
            i4--;
            if (element instanceof Separator) {
              // i4 has already been decremented, so i4 + 1 is the index just read. With size 5 and
              // a separator at 3, i4 reads 3, drops to 2, and i3 becomes 3.
              i3 = i4 + 1;
              break;
            }
          }

          Object sourceItem = list.get(next.index);
          Placeholder item2 = sourceItem instanceof Placeholder ? (Placeholder) sourceItem : null;

          // With no separator, i3 stays -1, so a hidden placeholder gives false for any
          // non-negative target index.
          return item2 == null || item2.visible || i < i3;
        }
      default:
        {
          @SuppressWarnings("null")
          Position pos = (Position) obj;
          int index = ((Position) obj2).index;

          // Moves the item one step at a time from its position to the target index.
          int to = pos.index;
          // Moving forward from 1 to 3 swaps positions 1 and 2, then 2 and 3. The item ends at 3,
          // and the items that were at 2 and 3 each shift down by one.
          if (to != index) {
            if (index > to) {
              if (to < index) {
                while (true) {
                  Object nextObj = list.get(to + 1);
                  list.set(to + 1, list.get(to));
                  list.set(to, nextObj);
                  // Stops once the swap has reached the target index.
                  if (to + 1 >= index) {
                    break;
                  }
                  to = to + 1;
                }
              }
            } else if (index + 1 <= to) {
              // Moving backward from 4 to 1 swaps positions 3 and 4, then 2 and 3, then 1 and 2.
              // The items in between each shift up by one.
              while (true) {
                Object prevObj = list.get(to - 1);
                list.set(to - 1, list.get(to));
                list.set(to, prevObj);
                if (to == index + 1) {
                  break;
                }
                to = to - 1;
              }
            }
          }

          return KotlinUnit.INSTANCE;
        }
    }
  }
}
