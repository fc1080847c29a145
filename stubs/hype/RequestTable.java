// Stand-in for Compose UI's semantics configuration (properties by key): only the members the launcher calls.
package hype;

import android.util.SparseArray;

public class RequestTable {
    public final SparseArray<Object> entries = new SparseArray<>();

    public void put(int key, Object value) {
        entries.put(key, value);
    }
}
