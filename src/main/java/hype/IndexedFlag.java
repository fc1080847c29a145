/*
 * Mutable enabled flag paired with an index fixed at construction.
 */
package hype;

public final class IndexedFlag {
    public final int index;
    public boolean enabled;

    public IndexedFlag(int indexedFlagIndex) {
        this.index = indexedFlagIndex;
    }
}
