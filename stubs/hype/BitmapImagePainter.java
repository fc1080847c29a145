// Stand-in for Compose UI's BitmapPainter (renamed into hype): paints one bitmap.
package hype;

public class BitmapImagePainter extends ImagePainter {
    public final BitmapHandle bitmap;

    public BitmapImagePainter(BitmapHandle bitmap) {
        this.bitmap = bitmap;
    }
}
