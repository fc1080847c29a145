/*
 * Walks a fixed-size, index-addressed sequence, with subclasses supplying element access through
 * getItem and deletion through removeAt.
 */
package hype;

import java.util.Iterator;

public abstract class IndexedIterator implements Iterator, SlotIterable {

    public int index;
    public int size;
    public boolean canRemove;

    public IndexedIterator(int i) {
        super();
        this.size = i;
    }

    public abstract void removeAt(int i);

    public abstract Object getItem(int i);

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            AnimationLogger.throwNoSuchElement();
            return null;
        }
        Object itemAt = getItem(this.index);
        this.index++;
        this.canRemove = true;
        return itemAt;
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            WidgetUpdater.throwIllegalState("Call next() before removing an element.");
            throw null;
        }
        // Steps index back before removeAt so the element shifted into the freed slot is returned
        // next; after next() returned item 2, index goes from 3 to 2 and size shrinks by one.
        int i = this.index;
        this.index = i - 1;
        removeAt(i - 1);
        this.size--;
        this.canRemove = false;
    }
}
