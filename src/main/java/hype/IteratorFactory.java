/*
 * Wraps a sequence's or list's iterator so that each element goes through the mapper only when
 * next reads it; nothing is mapped ahead.
 */
package hype;

import java.util.Iterator;
import java.util.List;

/** Iterators over sequences and lists that map each item. */
public final class IteratorFactory {
    private IteratorFactory() {
    }

    public static Iterator fromSequence(ItemSequence sequence, Action1 mapper) {
        return map(sequence.iterator(), mapper);
    }

    public static Iterator fromList(List list, Action1 mapper) {
        return map(list.iterator(), mapper);
    }

    /**
     * hasNext defers to the source. remove is not overridden, so it throws
     * UnsupportedOperationException through Iterator's default.
     */
    private static Iterator map(final Iterator source, final Action1 mapper) {
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public Object next() {
                return mapper.execute(source.next());
            }
        };
    }
}
