/*
 * Builds and compares hash-based immutable sets. construct drops duplicate elements, placing the
 * rest in an open-addressed table whose power-of-two size comes from chooseTableSize. It then
 * returns the shared empty set, a singleton, or a RegularImmutableSet holding the table, its mask,
 * the summed hash and the unique elements. equals and hashCode follow the Set rule of summed
 * element hashes, so equals can reject two regular sets early by their stored hash. asList builds
 * a list once and caches it.
 */
package hype;

import java.util.Objects;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSet extends BaseCollection implements Set {
    public static final int emptyHash;
    /** The largest hash table a set is given (2^30). */
    public static final int SIZE_LIMIT = 1073741824;
    public transient ImmutableList asListCache;

    static {
        emptyHash = 0;
    }

    /**
     * Returns a power of two kept at most 70% full: 10 gives 16, while 12 gives 32 because 16 *
     * 0.7 is only 11.2.
     */
    public static int chooseTableSize(int setSize) {
        int tableSize;
        setSize = Math.max(setSize, 2);
        if (setSize < 751619276) {
            // Grow until the table is filled to at most 70%.
            int tableSize2 = Integer.highestOneBit(setSize - 1) << 1;
            while (tableSize2 * 0.7 < setSize) {
                tableSize2 <<= 1;
            }
            tableSize = tableSize2;
        } else if (setSize < 1073741824) {
            tableSize = 1073741824;
        } else {
            ArgumentErrors.fail("collection too large");
            tableSize = 0;
        }
        return tableSize;
    }

    /** Whether the set is a view of part of a larger one; the sets here never are. */
    public boolean isPartial() {
        return false;
    }

    /**
     * Overwrites the front of elements with the unique values in first-seen order and nulls the
     * rest up to n, so the array passed in is changed.
     */
    public static ImmutableSet construct(int n, Object... elements) {
        switch (n) {
            case 0:
                return RegularImmutableSet.EMPTY;
            case 1:
                Object object = elements[0];
                Objects.requireNonNull(object);
                return new SingletonImmutableSet(object);
        }
        int tableSize2 = chooseTableSize(n);
        Object[] table = new Object[tableSize2];
        int mask = table.length - 1;
        int hashCode = 0;
        int uniques = 0;
        int i = 0;
        while (i < n) {
            Object element = elements[i];
            if (element == null) {
                int dup = i;
                // A null element is reported with its index, and no set is built.
                NullErrors.fail(ErrorMessages.indexMessage(dup, "at index "));
                return null;
            }
            int hash = element.hashCode();
            int j = HashSpreader.spread(hash);
            while (true) {
                // Linear probing: j++ moves to the next slot, and the mask wraps it back to 0 past
                // the end.
                int index = j & mask;
                Object value = table[index];
                if (value == null) {
                    elements[uniques] = element;
                    table[index] = element;
                    // Only first occurrences add to the hash, matching hashCode's sum over
                    // distinct elements.
                    hashCode += hash;
                    uniques++;
                    break;
                } else if (value.equals(element)) {
                    break;
                } else {
                    j++;
                }
            }
            i++;
        }
        Arrays.fill(elements, uniques, n, null);
        if (uniques == 1) {
            Object element2 = elements[0];
            Objects.requireNonNull(element2);
            return new SingletonImmutableSet(element2);
        }
        int tableSize = tableSize2;
        // Rebuilds from the compacted prefix when its own table would be under half this one. With
        // {a,b,a,a} the table has 8 slots and two uniques need 4, which is not under 4, so it is
        // kept.
        if (chooseTableSize(uniques) < tableSize / 2) {
            return construct(uniques, elements);
        }
        // Copies only when the uniques fill under 3/4 of the array: for length 4 the bound is 2 +
        // 1 = 3, so 2 uniques get a trimmed copy.
        return new RegularImmutableSet(hashCode, mask, uniques, uniques < (elements.length >> 1) + (elements.length >> 2) ? Arrays.copyOf(elements, uniques) : elements, table);
    }

    @Override
    public ImmutableList asList() {
        // The first call builds and stores the list; later calls return the stored one.
        ImmutableList result = this.asListCache;
        if (result != null) {
            return result;
        }
        ImmutableList createAsList = createAsList();
        ImmutableList result2 = createAsList;
        this.asListCache = createAsList;
        return result2;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ImmutableSet) {
            ImmutableSet set = (ImmutableSet) object;
            if ((this instanceof RegularImmutableSet) && (set instanceof RegularImmutableSet)) {
                // Different summed hashes rule out equality, so this rejects without scanning
                // elements.
                if (((RegularImmutableSet) this).hash != object.hashCode()) {
                    return false;
                }
            }
        }
        if (object == this) {
            return true;
        }
        // Any Set, immutable or not, is equal when the sizes match and every element is contained.
        if (object instanceof Set) {
            Collection collection = (Set) object;
            try {
                if (size() == collection.size() && containsAll(collection)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
                // Treated as not equal.
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Sum of element hashes, nulls counting 0, the same value construct accumulates.
        int hashCode = 0;
        Iterator it = iterator();
        while (it.hasNext()) {
            Object next = it.next();
            hashCode += next != null ? next.hashCode() : 0;
        }
        return hashCode;
    }

    public ImmutableList createAsList() {
        Object[] array = toArray(BaseCollection.EMPTY_ARRAY);
        Marker marker = ImmutableList.marker;
        return ImmutableList.fromArray(array.length, array);
    }
}
