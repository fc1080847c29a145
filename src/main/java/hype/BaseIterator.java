package hype;

import java.util.Iterator;

// Base of the launcher's read-only iterators; kind tells the subclasses' variants apart.
public abstract class BaseIterator implements Iterator<Object> {
    public final byte kind;

    public BaseIterator(byte kind) {
        this.kind = kind;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
