package hype;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.android.launcher3.ShortcutInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes changed home-screen items back to storage; a shortcut's icon is kept as a PNG file named
 * after the item id.
 */
public final class ShortcutWriter {
    public final Context context;

    public ShortcutWriter(Context context) {
        this.context = context;
    }

    // The PNG that keeps the item's own icon, which the home screen's load reads.
    public File iconFile(ShortcutInfo shortcutInfo) {
        return new File(new File(this.context.getFilesDir(), "shortcut_icons"), shortcutInfo.id + ".png");
    }

    public void updateShortcutIcon(ShortcutInfo shortcutInfo, Bitmap bitmap) {
        File file = iconFile(shortcutInfo);
        File dir = file.getParentFile();
        if (bitmap == null) {
            file.delete();
            return;
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.w("ShortcutWriter", "Could not save the shortcut icon", e);
        }
    }

    // updateShortcutIcon under a second name.
    public void updateIcon(ShortcutInfo shortcutInfo, Bitmap bitmap) {
        updateShortcutIcon(shortcutInfo, bitmap);
    }
}
