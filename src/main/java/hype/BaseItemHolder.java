package hype;

/** Base of a delegate bound to an item: told when its binding is reset and when the item updates. */
public class BaseItemHolder {
    public ItemBinding binding;

    public BaseItemHolder() {
    }

    public BaseItemHolder(ItemBinding binding) {
        this.binding = binding;
    }

    public void onReset(ItemBinding binding) {
    }

    public void onUpdate(int radius, ItemState state) {
    }
}
