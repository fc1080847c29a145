/*
 * Collects column values for a launcher item and writes them to a content provider row. An icon
 * bitmap is flattened into the values only when it differs from the user's default icon.
 */
package hype;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.UserHandle;

import com.android.launcher3.PlatformUtilities;

public final class LauncherItemValues {
    public final ContentValues values;
    public final Context context;

    public LauncherItemValues(Context context) {
        this(new ContentValues(), context);
    }

    public LauncherItemValues(ContentValues values, Context context) {
        this.values = values;
        this.context = context;
    }

    public UserHandle user;

    public FolderEntryItem updateRequest;

    public Bitmap icon;

    public final void save() {
        if (this.updateRequest != null) {
            // Updates the row whose _id matches the request's selection arguments; without an
            // update request, save does nothing.
            this.context.getContentResolver().update((Uri) this.updateRequest.uri, buildValues(this.context), "_id= ?", (String[]) this.updateRequest.selectionArgs);
        }
    }

    public final ContentValues buildValues(Context context) {
        if (this.icon != null) {
            // The user's default icon is not stored.
            if (ThemeManager.get(context).iconCache.getDefaultIcon(this.user).icon == this.icon) {
                // The comparison is by reference, and the icon field stays set in this case.
                return this.values;
            } else {
                this.values.put("icon", PlatformUtilities.flattenBitmap(this.icon));
                // Cleared so a later call does not flatten the same bitmap again.
                this.icon = null;
            }
        }
        return this.values;
    }
}
