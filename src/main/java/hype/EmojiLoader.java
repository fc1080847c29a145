package hype;

import android.content.Context;

/** Loads the emoji font that a font request names. */
public final class EmojiLoader {
    public final Context context;
    public final FontRequest request;

    public EmojiLoader(Context context, FontRequest request) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.request = request;
    }
}
