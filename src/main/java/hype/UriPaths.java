package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * Path helpers of ImageUri.
 */
public final class UriPaths {
    private UriPaths() {
    }

    /** The non-empty segments of the URI's path. */
    public static List<String> segments(ImageUri uri) {
        ArrayList<String> segments = new ArrayList<>();
        if (uri.path != null) {
            for (String part : uri.path.split("/")) {
                if (!part.isEmpty()) {
                    segments.add(part);
                }
            }
        }
        return segments;
    }

    /** The file path of a file URI (no scheme or "file"), or null. */
    public static String filePath(ImageUri uri) {
        if (uri.scheme != null && !uri.scheme.equals("file")) {
            return null;
        }
        return uri.path;
    }
}
