// Stand-in for androidx.core.content.FileProvider (an AAR): the content provider that serves files under content URIs of its authority, from the roots its FILE_PROVIDER_PATHS meta-data names (type from the file's extension, reading by openFile); only the members the launcher calls.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Resolves content URIs to files and back from named roots read out of the provider's meta-data,
 * serving files by openFile and delete.
 */
public class FileProvider extends ContentProvider {
    // The path strategy of an authority (getPathStrategy): the roots its provider's FILE_PROVIDER_PATHS meta-data
    // names; of its tags, root-path, files-path and cache-path.
    public static PathStrategy getPathStrategy(Context context, String authority, int resId) {
        // Each call parses the meta-data again and resId is ignored; the library caches one
        // strategy per authority.
        PathStrategy strategy = new PathStrategy(authority);
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        XmlResourceParser in = info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS");
        if (in == null) {
            throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
        }
        try {
            for (int type; (type = in.next()) != XmlPullParser.END_DOCUMENT; ) {
                if (type == XmlPullParser.START_TAG) {
                    String tag = in.getName();
                    // Only these three tags give a root here; the library also maps the
                    // external-path family of tags, which this stub skips.
                    File target = "root-path".equals(tag) ? new File("/") : "files-path".equals(tag) ? context.getFilesDir()
                            : "cache-path".equals(tag) ? context.getCacheDir() : null;
                    String path = in.getAttributeValue(null, "path");
                    if (target != null) {
                        // A missing name is stored under a null key, where the library rejects an
                        // empty name with an IllegalArgumentException.
                        strategy.roots.put(in.getAttributeValue(null, "name"),
                                (path != null ? new File(target, path) : target).getCanonicalFile());
                    }
                }
            }
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return strategy;
    }

    public static final class PathStrategy {
        public final String authority;
        // The roots by name.
        final HashMap<String, File> roots = new HashMap<>();

        PathStrategy(String authority) {
            this.authority = authority;
        }

        // The content URI of a file (getUriForFile): the authority, the name of the closest root holding it, and its
        // path under that root.
        public Uri getUriForFile(File file) {
            String path;
            try {
                path = file.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
            }
            Map.Entry<String, File> closest = null;
            for (Map.Entry<String, File> root : roots.entrySet()) {
                String rootPath = root.getValue().getPath();
                if ((path.equals(rootPath) || path.startsWith(rootPath.endsWith("/") ? rootPath : rootPath + '/'))
                        && (closest == null || rootPath.length() > closest.getValue().getPath().length())) {
                    closest = root;
                }
            }
            if (closest == null) {
                throw new IllegalArgumentException("Failed to find configured root that contains " + path);
            }
            String rootPath = closest.getValue().getPath();
            path = path.substring(rootPath.endsWith("/") ? rootPath.length() : rootPath.length() + 1);
            return new Uri.Builder().scheme("content").authority(authority)
                    .encodedPath(Uri.encode(closest.getKey()) + '/' + Uri.encode(path, "/")).build();
        }

        // The file of a content URI (getFileForUri), which must stay under its root.
        public File getFileForUri(Uri uri) {
            String path = uri.getEncodedPath();
            int split = path.indexOf('/', 1);
            File root = roots.get(Uri.decode(path.substring(1, split)));
            if (root == null) {
                throw new IllegalArgumentException("Unable to find configured root for " + uri);
            }
            File file;
            try {
                file = new File(root, Uri.decode(path.substring(split + 1))).getCanonicalFile();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + uri);
            }
            if (!file.getPath().startsWith(root.getPath())) {
                throw new SecurityException("Resolved path jumped beyond configured root");
            }
            return file;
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
        return ParcelFileDescriptor.open(getPathStrategy(getContext(), uri.getAuthority(), 0).getFileForUri(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // No cursor comes back here; the library answers a one-row cursor of the file's display
        // name and size.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return getPathStrategy(getContext(), uri.getAuthority(), 0).getFileForUri(uri).delete() ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
