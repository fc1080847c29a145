package hype;

import java.util.AbstractList;

/** A list that cannot be changed; subclasses give get and size. */
public abstract class ReadOnlyListWrapper extends AbstractList {
    /** Whether get(i) is cheap for any index. */
    public boolean isRandomAccess() {
        return false;
    }
}
