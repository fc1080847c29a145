package hype;

import android.content.Context;

/** The backup's preview image: its source as given. */
public final class PreviewRenderer {
    public final Context context;
    public Object source;

    public PreviewRenderer(Context context) {
        this.context = context;
    }

    public Object render() {
        return source;
    }
}
