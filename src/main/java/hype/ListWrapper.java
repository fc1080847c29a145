/*
 * Forwards reads to the wrapped list; writes inherited from AbstractList throw
 * UnsupportedOperationException.
 */
package hype;

import java.util.AbstractList;
import java.util.List;

/** A read-only view of a list: reads go to the wrapped list, every change throws. */
public class ListWrapper extends AbstractList {
    public final List list;

    public ListWrapper(List list) {
        // Rejects null here, so the failure shows at construction rather than at the first read.
        if (list == null) {
            throw new NullPointerException();
        }
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return this.list.get(index);
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public boolean contains(Object o) {
        return this.list.contains(o);
    }

    @Override
    public int indexOf(Object o) {
        return this.list.indexOf(o);
    }

    @Override
    public int lastIndexOf(Object o) {
        return this.list.lastIndexOf(o);
    }
}
