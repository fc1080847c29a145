// Stand-in for androidx.core's ContentInfoCompat (an AAR, renamed into hype): only the members the launcher calls.
package hype;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class ContentPayload {
    public final ClipData clip;
    public final int source;
    public final int flags;
    public final Uri linkUri;
    public final Bundle extras;

    public ContentPayload(ClipData clip, int source, int flags, Uri linkUri, Bundle extras) {
        this.clip = clip;
        this.source = source;
        this.flags = flags;
        this.linkUri = linkUri;
        this.extras = extras;
    }
}
