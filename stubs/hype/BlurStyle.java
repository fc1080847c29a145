// Stand-in for Compose UI's TextStyle (renamed into hype): the font parts of its span style.
package hype;

public final class BlurStyle {
    public final Mask mask = new Mask();

    // The font family, weight, style and synthesis; null where the style leaves them unset.
    public static final class Mask {
        public FontFamily family;
        public TextWeight weight;
        public FontSize size;
        public TextAttributeMask attributes;
    }
}
