/*
 * Walks the list stored in slot 1 of the scope. Each item is bound and then attached to the
 * collector at the scope's offset plus the item's list index.
 */
package hype;

import java.util.List;

public final class ItemsLayoutRenderer extends LayoutRenderer {
    public static final ItemsLayoutRenderer DEFAULT = new ItemsLayoutRenderer(0, 2, 5);

    @Override
    public final void render(LayoutScope scope, ComposeContext itemcollector, DragSource source, DragTarget bar, Registry2 surface) {
        int offset = ((OffsetRef) scope.get(0)).offset;
        List items = (List)scope.get(1);
        int i = 0;

        for(int size = items.size(); i < size; ++i) {
            Object item = items.get(i);
            // An offset of 10 and an index of 2 give position 12, and bind always runs before
            // attach for the same position.
            int position = offset + i;
            itemcollector.bind(position, item);
            itemcollector.attach(position, item);
        }

    }

    public ItemsLayoutRenderer(int first, int second, int third) {
        super(first, second, third);
    }
}
