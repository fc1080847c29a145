/*
 * Holds a list of entries and disposes each entry's items, from the last index back to the first.
 */
package hype;

import java.util.ArrayList;

public final class DisposableList {
    public final ArrayList items = new ArrayList();

    public final void disposeAll() {
        ArrayList arrayList = this.items;
        int lastIndex = ListIndices.getLastIndex(arrayList);
        while (true) {
            int i = lastIndex;
            // The loop ends once the index drops below zero.
            if (-1 < i) {
                ((DisposableEntry) arrayList.get(i)).items.dispose();
                lastIndex = i - 1;
            } else {
                return;
            }
        }
    }
}
