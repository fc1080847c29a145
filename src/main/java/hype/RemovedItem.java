/*
 * Wraps a removed ItemRecord; toString renders it as Removed[...] around the record's own string.
 */
package hype;

public final class RemovedItem {
    public final ItemRecord item;

    public RemovedItem(ItemRecord info) {
        this.item = info;
    }

    @Override
    public final String toString() {
        return "Removed[" + item + "]";
    }
}
