/*
 * Builds, in the constructor alone, the payloads of an owner's items that pass a filter, and keeps
 * the owner's source beside them. Both fields are assigned once there.
 */
package hype;

import java.util.List;

public final class FilteredItems {

    public final ItemSource source;
    public final ItemBuffer filtered;

    public FilteredItems(ItemOwnerRef owner, ItemFilter filter) {

        this.source = owner.source;
        List targets = ItemOwnerRef.collectItems(4, owner);
        // The buffer is sized to the full item count, which is an upper bound on how many payloads
        // can pass.
        ItemBuffer buffer = new ItemBuffer(targets.size());

        int i = 0;

        for (int size = targets.size(); i < size; ++i) {
            Object element = targets.get(i);
            ItemOwnerRef item = (ItemOwnerRef) element;
            // The filter sees each item's payload, not the item itself. Accepted payloads keep the
            // order they had in the collected list.
            if (filter.accepts(item.payload)) {
                buffer.add(item.payload);
            }
        }

        this.filtered =
                buffer;
    }


}
