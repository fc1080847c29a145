package hype;

import java.util.List;

/**
 * Base of the list-backed wrappers: holds the list they read through.
 */
public abstract class ListHolderBase {
    public final List list;

    public ListHolderBase(List list) {
        this.list = list;
    }
}
