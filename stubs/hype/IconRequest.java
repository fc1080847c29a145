// Stand-in for Coil's ImageRequest (renamed into hype): what to load, for which context.
package hype;

import android.content.Context;

public final class IconRequest {
    public final Context context;
    public final Object data;
    public final ContentBlock listener;

    public IconRequest(Context context, Object data, ContentBlock listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }
}
