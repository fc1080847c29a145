// Stand-in for androidx.core's ContentInfoCompat.BuilderCompatImpl (an AAR, renamed into hype): only the members the launcher calls.
package hype;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class ContentBuilderCompat implements ContentBuilder {
    public ClipData clip;
    public int source;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri uri) {
        this.linkUri = uri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload(clip, source, flags, linkUri, extras);
    }
}
