// Stand-in for Compose UI's BrushStyle (a text style drawn with a brush at an alpha): only the members the launcher calls.
package hype;

public final class SizedValue implements LayeredValue {
    public final Object base;
    // NaN when not set.
    public final float size;

    public SizedValue(Object base, float size) {
        this.base = base;
        this.size = size;
    }
}
