/*
 * Shows a FlatMap's entries as a read-only, random-access list. Keys and values sit interleaved in
 * one array, and each get builds an immutable entry from one pair.
 */
package hype;

import java.util.Objects;

import java.util.AbstractMap;

public final class FlatMapEntryList extends ReadOnlyListWrapper {
    public final FlatMap map;

    public FlatMapEntryList(FlatMap map) {
        super();
        this.map = map;
    }
    @Override public final Object get(int i) {
        final FlatMap map = this.map;
        FontLoader.checkElementIndex(i, map.size);
        var e = map.entries;
        // Entry i sits at slots 2i and 2i+1, so index 3 reads its key from slot 6 and its value
        // from slot 7; a null in either slot throws.
        int n = i * 2;
        Object k = e[n];
        Objects.requireNonNull(k);
        Object v = e[n + 1];
        Objects.requireNonNull(v);
        return new AbstractMap.SimpleImmutableEntry<>(k, v);
    }
    @Override public final boolean isRandomAccess() { return true; }
    @Override public final int size() { return this.map.size; }
}
