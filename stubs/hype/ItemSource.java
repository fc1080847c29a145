// Stand-in for Compose's LazyLayoutIntervalContent (renamed into hype): only the members the launcher calls.
package hype;

public class ItemSource {
    public final ItemIntervals items = new ItemIntervals();

    public ItemIntervals getItems() {
        return items;
    }

    // Compose's default key for an index without a key of its own.
    public Object getDefaultKey(int index) {
        return new DefaultItemKey(index);
    }

    public static final class DefaultItemKey {
        public final int index;

        public DefaultItemKey(int index) {
            this.index = index;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DefaultItemKey && ((DefaultItemKey) other).index == index;
        }

        @Override
        public int hashCode() {
            return index;
        }
    }
}
