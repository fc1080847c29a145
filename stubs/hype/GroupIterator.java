// Stand-in for Compose runtime's GroupIterator (renamed into hype): the stand-in composer records no groups, so there is nothing to walk.
package hype;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class GroupIterator implements Iterator {
    public final SlotTable table;
    public final int start;

    public GroupIterator(SlotTable table, int start) {
        this.table = table;
        this.start = start;
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
