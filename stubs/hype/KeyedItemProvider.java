// Stand-in for Compose's LazyLayoutItemProvider (renamed into hype): only the members the launcher calls.
package hype;

public interface KeyedItemProvider {
    int getCount();

    void composeItem(int index, Object key, ActionRequest request, int compositionFlags);

    int indexOfKey(Object key);

    Object getKeyAt(int index);

    Object getItemKey(int index);
}
