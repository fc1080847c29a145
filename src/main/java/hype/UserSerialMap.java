package hype;

import android.util.LongSparseArray;

/**
 * A map keyed by long ids (item ids, user serial numbers): the launcher framework's LongArrayMap.
 */
public class UserSerialMap extends LongSparseArray {

    public boolean contains(long key) {
        return indexOfKey(key) >= 0;
    }
}
