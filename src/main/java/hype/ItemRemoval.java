package hype;

import java.util.ArrayList;

/**
 * Tells the launcher that apps left the app list; kind tells the callers apart.
 */
public final class ItemRemoval implements ModelCallbackTask {
    public final ArrayList items;
    public final byte kind;

    public ItemRemoval(ArrayList items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void execute(ModelCallbacks callbacks) {
        callbacks.bindAppInfosRemoved(this.items);
    }
}
