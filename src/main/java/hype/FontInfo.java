package hype;

import android.net.Uri;

/** The result of a font fetch: the font file's uri and the status (0 is OK). */
public final class FontInfo {
    public final Uri uri;
    public final int statusCode;

    public FontInfo(Uri uri, int statusCode) {
        this.uri = uri;
        this.statusCode = statusCode;
    }
}
