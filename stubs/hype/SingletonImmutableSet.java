// Stand-in for Guava's SingletonImmutableSet (renamed into hype): a set of one element.
package hype;

import java.util.Collections;
import java.util.Iterator;

public final class SingletonImmutableSet extends ImmutableSet {
    public final Object element;

    public SingletonImmutableSet(Object element) {
        this.element = element;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object object) {
        return element.equals(object);
    }

    @Override
    public Iterator iterator() {
        return Collections.singleton(element).iterator();
    }
}
