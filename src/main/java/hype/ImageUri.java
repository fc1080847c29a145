package hype;

import android.net.Uri;

/**
 * An image URI as the image loader keys it: the whole string, its scheme and its path.
 */
public final class ImageUri {
    public final String uriString;
    public final String scheme;
    public final String path;

    public ImageUri(String uriString) {
        this.uriString = uriString;
        Uri uri = Uri.parse(uriString);
        this.scheme = uri.getScheme();
        this.path = uri.getPath();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageUri && ((ImageUri) other).uriString.equals(this.uriString);
    }

    @Override
    public int hashCode() {
        return this.uriString.hashCode();
    }

    @Override
    public String toString() {
        return this.uriString;
    }
}
