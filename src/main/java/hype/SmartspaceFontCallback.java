package hype;

import android.graphics.Typeface;

// Takes the bundled smartspace font: it is cached in FontLoader and handed to the listener; on failure the
// listener gets the plain sans-serif face, which is not cached.
public final class SmartspaceFontCallback extends IconShapeValidator {
    public final ResultListener listener;

    public SmartspaceFontCallback(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFontRetrieved(Typeface typeface) {
        FontLoader.smartspaceTypeface = typeface;
        listener.onLoaded(typeface);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        listener.onLoaded(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
    }
}
