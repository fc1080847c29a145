package hype;

import android.graphics.Typeface;

// Applies a loaded typeface to the views it holds.
public interface TypefaceCallback {
    void applyTypeface(Typeface typeface);
}
