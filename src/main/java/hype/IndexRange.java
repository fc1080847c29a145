package hype;

import java.util.Iterator;

/**
 * The ints from first to last, both included (Kotlin's IntRange).
 */
public final class IndexRange implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new RangeIterator(this.first, this.last, 1);
    }
}
