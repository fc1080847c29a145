// Stand-in for Compose UI's text layout of a style (renamed into hype): the one-pass stand-in
// lays no text out, so every measured height is 0.
package hype;

public final class StyleResolver {
    public final MeasuredStyle measured;

    private StyleResolver(MeasuredStyle measured) {
        this.measured = measured;
    }

    public static StyleResolver resolve(BlurStyle style, MeasureContext scope, StyleHolder fonts, int lines, boolean singleLine) {
        return new StyleResolver(new MeasuredStyle(new float[lines]));
    }
}
