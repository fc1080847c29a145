// Stand-in for androidx.collection's MutableIntSet (renamed into hype): only the members the launcher calls.
package hype;

import java.util.HashSet;

public final class IntSet {
    private final HashSet<Integer> values = new HashSet<>();

    public boolean add(int value) {
        return this.values.add(value);
    }

    public boolean contains(int value) {
        return this.values.contains(value);
    }
}
