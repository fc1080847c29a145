package hype;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

public abstract class BitmapUtils {
    public static final Bitmap.Config[] preferredConfigs;
    public static final Bitmap.Config defaultConfig;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        Bitmap.Config config;
        Bitmap.Config[] configs;
        // On API 26 and up, lists ARGB_8888 first and adds the RoleHelper config as a second
        // choice.
        if (sdkInt >= 26) {
            configs = new Bitmap.Config[2];
            config = Bitmap.Config.ARGB_8888;
            configs[0] = config;
            configs[1] = RoleHelper.getPreferredConfig();
        } else {
            configs = new Bitmap.Config[1];
            config = Bitmap.Config.ARGB_8888;
            configs[0] = config;
        }
        preferredConfigs = configs;

        Bitmap.Config finalConfig = config;
        // defaultConfig stays ARGB_8888 below API 26. From 26 on, it comes from ArgError instead.
        if (sdkInt >= 26) {
            finalConfig = ArgError.getDefaultConfig();
        }
        defaultConfig = finalConfig;
    }

    /**
     * Prefers the bitmap's pixel width to the drawable's intrinsic width, which BitmapDrawable
     * scales by density. With no bitmap, it falls back to the intrinsic width. A null drawable
     * throws.
     */
    public static final int getDrawableWidth(Drawable drawable) {
        BitmapDrawable bitmapDrawable = null;
        if (drawable instanceof BitmapDrawable) {
            bitmapDrawable = (BitmapDrawable) drawable;
        }
        if (bitmapDrawable != null) {
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap != null) {
                return bitmap.getWidth();
            }
        }
        return drawable.getIntrinsicWidth();
    }

    /**
     * Same rule as getDrawableWidth, applied to height.
     */
    public static final int getDrawableHeight(Drawable drawable) {
        BitmapDrawable bitmapDrawable = null;
        if (drawable instanceof BitmapDrawable) {
            bitmapDrawable = (BitmapDrawable) drawable;
        }
        if (bitmapDrawable != null) {
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap != null) {
                return bitmap.getHeight();
            }
        }
        return drawable.getIntrinsicHeight();
    }
}
