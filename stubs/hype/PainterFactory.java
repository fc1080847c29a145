// Stand-in for merged Compose UI statics (renamed into hype): BitmapPainter creation and a saveable-state key.
package hype;

public final class PainterFactory {
    public static final Object hostKey = new Object();

    private PainterFactory() {
    }

    public static BitmapImagePainter fromBitmap(BitmapHandle bitmap) {
        return new BitmapImagePainter(bitmap);
    }
}
