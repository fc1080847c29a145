// Stand-in for Compose's PlatformTypefaces (renamed into hype): typefaces by family, weight and
// style, and the weights a font resolver adjusts.
package hype;

import android.graphics.Typeface;

public interface TypefaceFactory {
    Typeface findTypeface(FontFamilyName family, TextWeight weight, int style);

    Typeface createDefaultTypeface(TextWeight weight, int style);

    int getWeightFromStyle(int weight);

    int getNormalizedWeight(int weight);
}
