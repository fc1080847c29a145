// Stand-in for androidx.collection's MutableObjectList (Compose's derived-state observers): only the members the launcher calls.
package hype;

import java.util.Arrays;

public final class ObserverList {
    public Object[] items = new Object[0];
    public int size;

    public void add(Object item) {
        if (size == items.length) {
            items = Arrays.copyOf(items, Math.max(4, size * 2));
        }
        items[size++] = item;
    }

    public void removeAt(int index) {
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        items[--size] = null;
    }
}
