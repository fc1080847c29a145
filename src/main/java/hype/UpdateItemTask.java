/*
 * Background task that writes new column values for one launcher item through the content resolver
 * and then reports the update.
 */
package hype;

import android.net.Uri;

public final class UpdateItemTask extends ItemTask {
    public final ItemWriter context;
    public final LauncherItem item;
    public final LauncherItemValues itemValues;
    /**
     * Captured from the item at construction, so the row that gets updated does not follow later
     * changes to item.id.
     */
    public final long itemId;

    public UpdateItemTask(ItemWriter context, LauncherItem item, LauncherItemValues itemValues) {
        super(context);
        this.context = context;
        this.item = item;
        this.itemValues = itemValues;
        this.itemId = item.id;
    }

    @Override
    public final void run() {
        Uri uri = ItemUris.forId(this.itemId);
        // The values are built only when the task runs, and passing null selection and args
        // updates only the row the URI names.
        this.context.appContext.getContentResolver().update(uri, this.itemValues.buildValues(this.context.appContext), null, null);
        // Runs after the resolver update returns, so the callback sees the write already made.
        onItemUpdated(this.item, this.itemId);
    }
}
