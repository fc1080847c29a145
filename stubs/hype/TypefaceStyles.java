// Stand-in for Compose's typeface style helper (renamed into hype): weights from 600 up are bold,
// font style 1 is italic.
package hype;

import android.graphics.Typeface;

public final class TypefaceStyles {
    private TypefaceStyles() {
    }

    public static int resolveStyle(TextWeight weight, int fontStyle) {
        boolean bold = weight.weight >= 600;
        boolean italic = fontStyle == 1;
        if (bold && italic) {
            return Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return Typeface.BOLD;
        }
        return italic ? Typeface.ITALIC : Typeface.NORMAL;
    }
}
