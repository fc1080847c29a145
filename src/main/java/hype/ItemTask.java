package hype;

/** Base of the writes an ItemWriter runs for one launcher item (upstream's UpdateItemBaseRunnable). */
public abstract class ItemTask implements Runnable {
    public final ItemWriter writer;

    public ItemTask(ItemWriter writer) {
        this.writer = writer;
    }

    /**
     * Called once the row of item was written. The item itself already holds the values that were
     * written, so the in-memory copy needs no further change; a mismatch of ids is a bug.
     */
    public void onItemUpdated(LauncherItem item, long itemId) {
        if (item.id != itemId) {
            throw new IllegalStateException("item id changed from " + itemId + " to " + item.id + " while it was written");
        }
    }
}
