// Stand-in for Guava's ImmutableCollection (renamed into hype): a collection that cannot change.
package hype;

import java.util.AbstractCollection;

public abstract class BaseCollection extends AbstractCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    // A list of the elements in iteration order.
    public ImmutableList asList() {
        Object[] array = toArray();
        return ImmutableList.fromArray(array.length, array);
    }
}
