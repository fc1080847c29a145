package hype;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.UserManager;

/** Writes launcher items to the favorites table (upstream's ModelWriter): holds the app context the writes use. */
public final class ItemWriter {
    public final Context appContext;

    public ItemWriter(Context context) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Places the item in the container's cell and adds its row; the item takes the row's id. */
    public void addItemToDatabase(LauncherItem item, long container, long screenId, int cellX, int cellY) {
        item.container = container;
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
        ContentValues values = new ContentValues();
        values.put("itemType", item.itemType);
        values.put("container", container);
        values.put("screen", screenId);
        values.put("cellX", cellX);
        values.put("cellY", cellY);
        values.put("spanX", item.spanX);
        values.put("spanY", item.spanY);
        values.put("title", item.title == null ? null : item.title.toString());
        values.put("intent", item.getIntent() == null ? null : item.getIntent().toUri(0));
        // A shortcut's icon is kept with it, for the home screen's next load.
        if (item instanceof com.android.launcher3.ItemInfoWithIcon && ((com.android.launcher3.ItemInfoWithIcon) item).iconBitmap != null) {
            values.put("icon", com.android.launcher3.PlatformUtilities.flattenBitmap(((com.android.launcher3.ItemInfoWithIcon) item).iconBitmap));
        }
        if (item instanceof com.android.launcher3.LauncherAppWidgetInfo) {
            com.android.launcher3.LauncherAppWidgetInfo widget = (com.android.launcher3.LauncherAppWidgetInfo) item;
            values.put("appWidgetId", widget.appWidgetId);
            values.put("appWidgetProvider", widget.providerName.flattenToString());
        }
        values.put("profileId", appContext.getSystemService(UserManager.class).getSerialNumberForUser(item.user));
        Uri row = appContext.getContentResolver().insert(ItemUris.CONTENT_URI, values);
        item.id = ContentUris.parseId(row);
    }
}
