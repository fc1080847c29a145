package hype;

import java.util.ArrayList;

/** A growable list of items, sized up front (Compose's MutableObjectList). */
public final class ItemBuffer extends ArrayList {
    public ItemBuffer(int initialCapacity) {
        super(initialCapacity);
    }
}
