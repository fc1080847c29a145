// Stand-in for androidx.collection's ObjectIntMap (Compose's read-set table): only the members the launcher reads.
package hype;

/**
 * Open-addressed table of object keys to int values. metadata holds one control byte per slot,
 * eight to a long; a byte below 128 marks a full slot. The last word is the sentinel group.
 */
public final class ObjectIntHashTable {
    // All slots empty (0x80) with the end marker (0xFF) in the lowest byte, then the sentinel.
    static final long[] EMPTY_GROUP = {0x80808080808080FFL, -1L};

    public long[] metadata;
    public Object[] keys;
    public int[] values;
    public int size;

    public ObjectIntHashTable() {
        this.metadata = EMPTY_GROUP;
        this.keys = new Object[0];
        this.values = new int[0];
        this.size = 0;
    }
}
