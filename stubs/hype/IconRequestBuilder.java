// Stand-in for Coil's ImageRequest.Builder (renamed into hype).
package hype;

import android.content.Context;

public final class IconRequestBuilder {
    public final Context context;
    public Object data;
    // Told the request as it starts (Builder.listener's onStart).
    public ContentBlock listener;

    public IconRequestBuilder(Context context) {
        this.context = context;
    }

    public IconRequest build() {
        return new IconRequest(context, data, listener);
    }
}
