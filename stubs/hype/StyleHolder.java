// Stand-in for Compose UI's FontFamily.Resolver (renamed into hype): resolves a font to a typeface state.
package hype;

public interface StyleHolder {
    BlurHandle create(FontFamily family, TextWeight weight, int style, int synthesis);
}
