package hype;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Draws an icon onto a canvas; renderToBitmap gives the drawing as a bitmap of the given size.
 */
public interface BitmapRenderer {
    void draw(Canvas canvas);

    static Bitmap renderToBitmap(int width, int height, BitmapRenderer renderer) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        renderer.draw(new Canvas(bitmap));
        return bitmap;
    }
}
