// Stand-in for androidx.collection's ObjectIntMap factory: only the members the launcher reads.
package hype;

public final class ObjectIntTables {
    // The shared table with no entries.
    public static final ObjectIntHashTable EMPTY = new ObjectIntHashTable();

    private ObjectIntTables() {
    }
}
