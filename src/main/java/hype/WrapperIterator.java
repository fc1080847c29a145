package hype;

import java.util.Iterator;

/** Iterates the items of the sequence an IterableWrapper wraps. */
public final class WrapperIterator implements Iterator {
    public final Iterator iterator;

    public WrapperIterator(IterableWrapper wrapper) {
        this.iterator = wrapper.delegate.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
