package hype;

import java.util.Iterator;

// Tag iterator that wraps a string key iterator:
public final class TagIterator implements Iterator {
    public final Iterator kind;

    public TagIterator(Iterator kind) {
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        return kind.hasNext();
    }

    @Override
    public final Object next() {
        return new Tag((String) kind.next());
    }
}
