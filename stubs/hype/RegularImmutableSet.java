// Stand-in for Guava's RegularImmutableSet (renamed into hype): the elements in order, and an
// open-addressed table of them (mask = table length - 1) for lookups.
package hype;

import java.util.Arrays;
import java.util.Iterator;

public final class RegularImmutableSet extends ImmutableSet {
    public static final RegularImmutableSet EMPTY = new RegularImmutableSet(0, 0, 0, new Object[0], new Object[0]);
    public final int hash;
    public final int mask;
    public final int size;
    public final Object[] elements;
    public final Object[] table;

    public RegularImmutableSet(int hash, int mask, int size, Object[] elements, Object[] table) {
        this.hash = hash;
        this.mask = mask;
        this.size = size;
        this.elements = elements;
        this.table = table;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean contains(Object object) {
        if (object == null || table.length == 0) {
            return false;
        }
        for (int i = HashSpreader.spread(object.hashCode()); ; i++) {
            Object value = table[i & mask];
            if (value == null) {
                return false;
            }
            if (value.equals(object)) {
                return true;
            }
        }
    }

    @Override
    public Iterator iterator() {
        return Arrays.asList(elements).subList(0, size).iterator();
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
