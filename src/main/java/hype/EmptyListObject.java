/*
 * Provides a single shared, immutable empty list: get throws IndexOutOfBoundsException for every
 * index, size is zero, and deserialization resolves back to the shared instance.
 */
package hype;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The shared immutable empty list (Kotlin's EmptyList).
 */
public final class EmptyListObject extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyListObject INSTANCE = new EmptyListObject();

    private EmptyListObject() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    /**
     * Java serialization calls this, so a deserialized copy is replaced by the shared INSTANCE.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
