// Stand-in for androidx.core.content.FileProvider (an AAR): turns a file into a content URI of the given authority; only the members the launcher calls.
package androidx.core.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileProvider {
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
    }
}
