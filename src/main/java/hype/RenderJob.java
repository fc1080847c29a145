package hype;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.android.launcher3.AppInfo;

/**
 * Icon drawing handed to BitmapRenderer; the id picks the drawing. 2: a Sesame shortcut, its own
 * bitmap over the whole icon with its app's icon as a badge in the lower corner.
 */
public final class RenderJob implements BitmapRenderer {
    public final IconFactory iconFactory;
    public final Bitmap bitmap;
    public final AppInfo app;
    public final byte id;

    public RenderJob(IconFactory iconFactory, Bitmap bitmap, AppInfo app, byte id) {
        this.iconFactory = iconFactory;
        this.bitmap = bitmap;
        this.app = app;
        this.id = id;
    }

    @Override
    public void draw(Canvas canvas) {
        int size = iconFactory.iconSize;
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, size, size), null);
        if (app.iconBitmap != null) {
            // The badge takes 4/9 of the icon.
            int badge = size * 4 / 9;
            canvas.drawBitmap(app.iconBitmap, null, new Rect(size - badge, size - badge, size, size), null);
        }
    }
}
