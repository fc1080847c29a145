// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat (an AAR, renamed into hype): only the members the launcher calls.
package hype;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    ContentPayload build();
}
