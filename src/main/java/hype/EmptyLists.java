package hype;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The shared empty read-only list; kind and EMPTY_LIST are its one instance. */
public final class EmptyLists extends AbstractList implements RandomAccess {
    public static final EmptyLists kind = new EmptyLists();
    public static final EmptyLists EMPTY_LIST = kind;
    public static final EmptyLists EMPTY = kind;

    private EmptyLists() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
