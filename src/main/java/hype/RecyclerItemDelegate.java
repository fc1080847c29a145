/*
 * Item holder that tells its binding's holder it is attached when constructed, and otherwise
 * defers to the base holder.
 */
package hype;

public class RecyclerItemDelegate extends BaseItemHolder {

    public RecyclerItemDelegate(ItemBinding binding) {
        super(binding);
        binding.holder.onAttach();
    }

    @Override
    public void onReset(ItemBinding binding) {}

    @Override
    public void onUpdate(int resolvedSearchRadius, ItemState itemState) {
        super.onUpdate(resolvedSearchRadius, itemState);
    }

    /**
     * This constructor skips the attach call.
     */
    public RecyclerItemDelegate() {}
}
