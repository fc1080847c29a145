// Stand-in for the comparators Compose chains onto a semantics order (renamed into hype): on a tie, id 0 goes on by the layout nodes' z order (the stand-in has no layout nodes, so they stay tied) and id 1 by the node id.
package hype;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    private final Comparator first;
    private final byte id;

    public KeyComparator(Comparator first, byte id) {
        this.first = first;
        this.id = id;
    }

    @Override
    public int compare(Object a, Object b) {
        int result = first.compare(a, b);
        if (result != 0 || id == 0) {
            return result;
        }
        return Integer.compare(((ItemOwnerRef) a).key, ((ItemOwnerRef) b).key);
    }
}
