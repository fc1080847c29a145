// Stand-in for Compose UI's TextForegroundStyle.Unspecified (renamed into hype): no color.
package hype;

public final class UnspecifiedStyle implements TextStyle {
    public static final UnspecifiedStyle INSTANCE = new UnspecifiedStyle();

    private UnspecifiedStyle() {
    }

    @Override
    public long getValue() {
        return 16L;
    }

    @Override
    public DrawStyle getDrawStyle() {
        return null;
    }

    @Override
    public float getSize() {
        return Float.NaN;
    }

    @Override
    public TextStyle resolve(ForegroundInfoProvider fallback) {
        return (TextStyle) fallback.call();
    }

    @Override
    public TextStyle merge(TextStyle other) {
        return CoreUtils.mergeModifiers(this, other);
    }
}
