package hype;

import android.text.InputFilter;

/**
 * Base of the helpers that keep a text view's input filters and transformation in line with a
 * mode; this base leaves filters as they are and ignores focus and mode changes.
 */
public abstract class TextFilterHelper {

    public InputFilter[] applyFilters(InputFilter[] filters) {
        return filters;
    }

    public void onFocusChanged(boolean hasFocus) {
    }

    public void setMasked(boolean masked) {
    }
}
