/*
 * Holds either a Typeface with style 0, or no typeface with just a style value.
 */
package hype;

import android.graphics.Typeface;

public final class TypefaceHolder {
    public final Typeface typeface;
    public final int style;

    public TypefaceHolder(int i) {
        this.typeface = null;
        this.style = i;
    }

    public TypefaceHolder(Typeface typeface) {
        this.typeface = typeface;
        this.style = 0;
    }
}
