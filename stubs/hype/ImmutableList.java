// Stand-in for Guava's ImmutableList (renamed into hype): the first size elements of an array, as
// a list that cannot change.
package hype;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ImmutableList extends AbstractList implements RandomAccess {
    public static final Marker marker = null;
    public final Object[] elements;
    public final int length;

    public ImmutableList(int length, Object[] elements) {
        this.length = length;
        this.elements = elements;
    }

    public static ImmutableList fromArray(int length, Object[] elements) {
        return new ImmutableList(length, elements);
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + length);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return length;
    }
}
