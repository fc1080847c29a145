// Stand-in for androidx.core.content.FileProvider (an AAR): the content provider that serves files under content URIs of its authority (type from the file's extension, reading by openFile); only the members the launcher calls.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;

public class FileProvider extends ContentProvider {
    // The path strategy of an authority (getPathStrategy); the stand-in has one root, the file system.
    public static PathStrategy XPOImbX87MfQzWhUjNGDTEHDBNVE(Context context, String authority, int resId) {
        return new PathStrategy(authority);
    }

    public static final class PathStrategy {
        public final String authority;

        PathStrategy(String authority) {
            this.authority = authority;
        }

        // The content URI of a file (getUriForFile): the authority, then "root" and the file's path.
        public Uri QfDjCYQzBt3wPr(File file) {
            return new Uri.Builder().scheme("content").authority(authority)
                    .encodedPath(Uri.encode("root" + file.getAbsolutePath(), "/")).build();
        }

        // The file of a content URI (getFileForUri).
        public File getFileForUri(Uri uri) {
            return new File(uri.getPath().substring("/root".length()));
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        String path = uri.getPath();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(path.lastIndexOf('.') + 1));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(new PathStrategy(uri.getAuthority()).getFileForUri(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return new PathStrategy(uri.getAuthority()).getFileForUri(uri).delete() ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
