package hype;

import android.graphics.Typeface;

// Applies a loaded typeface to the views it holds. The method has a second name that some
// implementations use; an implementation gives one of the two and the other hands on to it.
public interface TypefaceCallback {
    default void applyTypeface(Typeface typeface) {
        setTypeface(typeface);
    }

    default void setTypeface(Typeface typeface) {
        applyTypeface(typeface);
    }
}
