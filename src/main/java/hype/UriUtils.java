package hype;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/** Content URI helpers. */
public final class UriUtils {
    private UriUtils() {
    }

    /** The display name of the document, or its last path segment when the provider gives none. */
    public static String getDisplayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String name = cursor.getString(0);
                if (name != null) {
                    return name;
                }
            }
        } catch (RuntimeException e) {
            // The provider cannot answer; fall back to the path.
        }
        String last = uri.getLastPathSegment();
        return last == null ? "" : last;
    }
}
