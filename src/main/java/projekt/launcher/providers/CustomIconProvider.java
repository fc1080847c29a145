package projekt.launcher.providers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.io.File;
import java.util.Locale;

import hype.IconsHandler;
import hype.ThemeManager;

/**
 * Loads custom icons (a drawable of an icon pack, or a picture picked from the gallery) and knows
 * the system state that rendered icons depend on.
 */
public final class CustomIconProvider {
    public final Context context;
    private volatile String systemState;

    public CustomIconProvider(Context context) {
        this.context = context;
        reset(context);
    }

    /**
     * The drawable named iconName of the icon pack; for "gallery_picker" the picture of that name
     * saved in the icon directory. Null when it cannot be loaded.
     */
    public static Drawable loadCustomIcon(Context context, String iconPack, String iconName) {
        if (iconPack == null || iconPack.isEmpty() || iconName == null || iconName.isEmpty()) {
            return null;
        }
        if ("gallery_picker".equals(iconPack)) {
            File file = new File(new File(context.getCacheDir(), "icons"), iconName);
            Bitmap bitmap = file.isFile() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
            return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
        }
        return ThemeManager.getInstance(context).getIconsHandler().loadDrawable(iconPack, iconName);
    }

    public static Drawable loadIcon(Context context, String iconPack, String iconName) {
        return loadCustomIcon(context, iconPack, iconName);
    }

    // Drops the loaded icon pack drawables; they are loaded again when needed.
    public void clearCache() {
        ThemeManager themeManager = ThemeManager.getInstance();
        IconsHandler iconsHandler = themeManager == null ? null : themeManager.peekIconsHandler();
        if (iconsHandler != null) {
            iconsHandler.drawableCache.evictAll();
            iconsHandler.colorCache.clear();
        }
    }

    // Records the system state (locale, system version) that icons are rendered under now.
    public void reset(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        this.systemState = locale + "," + Build.VERSION.SDK_INT + "," + Build.VERSION.INCREMENTAL;
    }

    public String getSystemState() {
        return this.systemState;
    }
}
