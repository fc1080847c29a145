// Stand-in for Compose UI's FontFamily(Typeface) (a loaded font family, renamed into hype): the typeface the previews show.
package hype;

import android.graphics.Typeface;

public final class LoadedFontFamily extends PreferenceState {
    public final Typeface typeface;

    public LoadedFontFamily(Typeface typeface) {
        this.typeface = typeface;
    }
}
