package hype;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Process;
import android.os.UserHandle;

import java.util.ArrayDeque;

/**
 * Renders icons for the launcher: normalized, shaped and badged bitmaps of a uniform size.
 * Instances come from a small pool: take one with getInstance and give it back with recycle (or
 * close).
 */
public final class IconFactory implements AutoCloseable {
    private static final Object POOL_LOCK = new Object();
    private static final ArrayDeque<IconFactory> POOL = new ArrayDeque<>();
    private static final int POOL_SIZE = 4;
    // The adaptive icon mask is given in a 100x100 box.
    private static final float MASK_SIZE = 100f;
    // A legacy icon is shown at 70% of an adaptive icon's visible part; the foreground layer is
    // 1.5 times the icon.
    private static final float LEGACY_ICON_SCALE = 0.7f / 1.5f;

    public final Context context;
    public final int iconSize;
    // The background of wrapped legacy icons; 0 leaves it white.
    public int forcedColor;
    private final Normalizer normalizer = new Normalizer();
    private final Canvas canvas = new Canvas();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    private IconFactory(Context context) {
        this.context = context;
        ThemeManager themeManager = ThemeManager.getInstance();
        this.iconSize = themeManager != null ? themeManager.getProfileConfig().iconBitmapSize : new ProfileConfig(context).iconBitmapSize;
        this.canvas.setDrawFilter(new android.graphics.PaintFlagsDrawFilter(Paint.DITHER_FLAG, Paint.FILTER_BITMAP_FLAG));
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    public static IconFactory getInstance(Context context) {
        Context app = context.getApplicationContext();
        app = app != null ? app : context;
        synchronized (POOL_LOCK) {
            IconFactory factory = POOL.poll();
            // A factory of another application (a host that starts the app again) is dropped.
            if (factory != null && factory.context == app) {
                return factory;
            }
        }
        return new IconFactory(app);
    }

    public static IconFactory obtain(Context context) {
        return getInstance(context);
    }

    public static IconFactory fromContext(Context context) {
        return getInstance(context);
    }

    public void recycle() {
        this.forcedColor = 0;
        synchronized (POOL_LOCK) {
            if (POOL.size() < POOL_SIZE && !POOL.contains(this)) {
                POOL.push(this);
            }
        }
    }

    public void release() {
        recycle();
    }

    @Override
    public void close() {
        recycle();
    }

    public Normalizer getNormalizer() {
        return this.normalizer;
    }

    /**
     * The icon normalized to the launcher's icon size with its dominant color; icons of a work or
     * other profile get that profile's badge.
     */
    public BitmapInfo createBitmapInfo(Drawable drawable, UserHandle user) {
        float scale = this.normalizer.computeScale(drawable, null, null, null);
        Bitmap bitmap = render(drawable, scale);
        if (user != null && !Process.myUserHandle().equals(user)) {
            Drawable badged = this.context.getPackageManager().getUserBadgedIcon(new BitmapDrawable(this.context.getResources(), bitmap), user);
            bitmap = badged instanceof BitmapDrawable ? ((BitmapDrawable) badged).getBitmap() : render(badged, 1f);
        }
        return new BitmapInfo(bitmap, dominantColor(bitmap));
    }

    // The normalized, badged icon with its color, as the icon cache stores it.
    public IconBitmap createBadgedIcon(Drawable drawable, UserHandle user) {
        BitmapInfo info = createBitmapInfo(drawable, user);
        return new IconBitmap(info.bitmap, info.color);
    }

    // The drawable drawn as it is at the icon size.
    public Bitmap drawableToBitmap(Drawable drawable) {
        return render(drawable, 1f);
    }

    /**
     * The bitmap cut to the icon shape of the system (the adaptive icon mask). The flags are the
     * desktop container, keeping the size, and a forced recut; the shape is the same for all.
     */
    // maskBitmap under a second name.
    public Bitmap createIcon(Bitmap bitmap, boolean desktop, boolean keepSize, boolean force) {
        return maskBitmap(bitmap, desktop, keepSize, force);
    }

    public Bitmap maskBitmap(Bitmap bitmap, boolean desktop, boolean keepSize, boolean force) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Path mask = new Path(new AdaptiveIconDrawable(new ColorDrawable(Color.BLACK), new ColorDrawable(Color.BLACK)).getIconMask());
        Matrix matrix = new Matrix();
        matrix.setScale(width / MASK_SIZE, height / MASK_SIZE);
        mask.transform(matrix);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = this.canvas;
        synchronized (c) {
            c.setBitmap(result);
            Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            shapePaint.setColor(Color.BLACK);
            c.drawPath(mask, shapePaint);
            c.drawBitmap(bitmap, 0, 0, this.maskPaint);
            c.setBitmap(null);
        }
        return result;
    }

    /**
     * Adaptive icons are kept; a legacy icon is put, scaled, on a background of forcedColor (white
     * when unset) as an adaptive icon. outScale receives the scale the result is drawn at.
     */
    public Drawable wrapDrawable(Drawable drawable, RectF outBounds, float[] outScale, boolean shrinkLegacy) {
        if (drawable == null) {
            return null;
        }
        float scale = this.normalizer.computeScale(drawable, outBounds, null, null);
        Drawable result = drawable;
        if (!(drawable instanceof AdaptiveIconDrawable) && shrinkLegacy) {
            float fraction = LEGACY_ICON_SCALE * scale;
            InsetDrawable foreground = new InsetDrawable(drawable, (1f - fraction) / 2f);
            result = new AdaptiveIconDrawable(new ColorDrawable(this.forcedColor != 0 ? this.forcedColor : Color.WHITE), foreground);
            scale = this.normalizer.computeScale(result, outBounds, null, null);
        }
        if (outScale != null && outScale.length > 0) {
            outScale[0] = scale;
        }
        return result;
    }

    private Bitmap render(Drawable drawable, float scale) {
        int size = this.iconSize;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        if (drawable == null) {
            return bitmap;
        }
        Canvas c = this.canvas;
        synchronized (c) {
            c.setBitmap(bitmap);
            Rect oldBounds = new Rect(drawable.getBounds());
            int inset = Math.round(size * (1f - scale) / 2f);
            drawable.setBounds(inset, inset, size - inset, size - inset);
            drawable.draw(c);
            drawable.setBounds(oldBounds);
            c.setBitmap(null);
        }
        return bitmap;
    }

    // The average color of the visible pixels, opaque; 0 for an empty bitmap.
    static int dominantColor(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int step = Math.max(1, Math.min(width, height) / 20);
        long red = 0;
        long green = 0;
        long blue = 0;
        int count = 0;
        for (int y = 0; y < height; y += step) {
            for (int x = 0; x < width; x += step) {
                int pixel = bitmap.getPixel(x, y);
                if (Color.alpha(pixel) > 128) {
                    red += Color.red(pixel);
                    green += Color.green(pixel);
                    blue += Color.blue(pixel);
                    count++;
                }
            }
        }
        return count == 0 ? 0 : Color.rgb((int) (red / count), (int) (green / count), (int) (blue / count));
    }

    /**
     * Finds the scale that gives icons of any shape the same visual weight: the visible area of an
     * icon may fill at most about 65% of the box (a little more for round ones).
     */
    public static final class Normalizer {
        private static final int MAX_SIZE = 64;
        private static final float MAX_SQUARE_AREA_FACTOR = 375f / 576f;
        private static final float MAX_CIRCLE_AREA_FACTOR = 380f / 576f;
        private static final float CIRCLE_AREA_BY_RECT = (float) Math.PI / 4f;
        private static final float LINEAR_SCALE_SLOPE = (0.7f - MAX_SQUARE_AREA_FACTOR) / (1f - CIRCLE_AREA_BY_RECT);

        private final Bitmap bitmap = Bitmap.createBitmap(MAX_SIZE, MAX_SIZE, Bitmap.Config.ALPHA_8);
        private final Canvas canvas = new Canvas(this.bitmap);
        private final int[] pixels = new int[MAX_SIZE * MAX_SIZE];

        public synchronized float computeScale(Drawable drawable, RectF outBounds, Path path, boolean[] outMaskShape) {
            if (outMaskShape != null && outMaskShape.length > 0) {
                outMaskShape[0] = false;
            }
            if (drawable == null) {
                return 1f;
            }
            this.bitmap.eraseColor(Color.TRANSPARENT);
            Rect oldBounds = new Rect(drawable.getBounds());
            drawable.setBounds(0, 0, MAX_SIZE, MAX_SIZE);
            drawable.draw(this.canvas);
            drawable.setBounds(oldBounds);
            this.bitmap.getPixels(this.pixels, 0, MAX_SIZE, 0, 0, MAX_SIZE, MAX_SIZE);
            int top = -1;
            int bottom = -1;
            int left = MAX_SIZE;
            int right = -1;
            float area = 0;
            for (int y = 0; y < MAX_SIZE; y++) {
                int rowLeft = -1;
                int rowRight = -1;
                for (int x = 0; x < MAX_SIZE; x++) {
                    // Pixels more than a little transparent count as visible.
                    if (Color.alpha(this.pixels[y * MAX_SIZE + x]) > 40) {
                        if (rowLeft == -1) {
                            rowLeft = x;
                        }
                        rowRight = x;
                    }
                }
                if (rowLeft != -1) {
                    if (top == -1) {
                        top = y;
                    }
                    bottom = y;
                    left = Math.min(left, rowLeft);
                    right = Math.max(right, rowRight);
                    area += rowRight - rowLeft + 1;
                }
            }
            if (top == -1) {
                return 1f;
            }
            if (outBounds != null) {
                outBounds.set(left / (float) MAX_SIZE, top / (float) MAX_SIZE, 1f - (right + 1) / (float) MAX_SIZE, 1f - (bottom + 1) / (float) MAX_SIZE);
            }
            float rectArea = (right - left + 1) * (float) (bottom - top + 1);
            float hullByRect = area / rectArea;
            float scaleRequired = hullByRect < CIRCLE_AREA_BY_RECT ? MAX_CIRCLE_AREA_FACTOR : MAX_SQUARE_AREA_FACTOR + LINEAR_SCALE_SLOPE * (1f - hullByRect);
            float areaScale = area / (MAX_SIZE * MAX_SIZE);
            return areaScale > scaleRequired ? (float) Math.sqrt(scaleRequired / areaScale) : 1f;
        }
    }

    /** A shortcut's icon, badged for its user where asked; without one the fallback is kept. */
    public IconResult getIcon(ShortcutLabel shortcut, boolean badged, FallbackIcon fallback) {
        android.content.pm.LauncherApps launcherApps = context.getSystemService(android.content.pm.LauncherApps.class);
        Drawable drawable = launcherApps.getShortcutIconDrawable(shortcut.shortcutInfo, context.getResources().getDisplayMetrics().densityDpi);
        if (drawable == null) {
            Bitmap bitmap = fallback != null ? fallback.bitmap : null;
            return new IconResult(bitmap, bitmap != null ? dominantColor(bitmap) : 0);
        }
        BitmapInfo info = createBitmapInfo(drawable, badged ? shortcut.getUserHandle() : null);
        return new IconResult(info.bitmap, info.color);
    }

    /** An app entry that its activity left without an icon takes its package's icon and colour. */
    public void fillPackage(com.android.launcher3.AppInfo info, String packageName) {
        if (info.iconBitmap != null || packageName == null) {
            return;
        }
        try {
            BitmapInfo bitmapInfo = createBitmapInfo(context.getPackageManager().getApplicationIcon(packageName), info.user);
            info.iconBitmap = bitmapInfo.bitmap;
            info.iconColor = bitmapInfo.color;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // An unknown package leaves the entry as it is.
        }
    }

    // createBitmapInfo under a second name.
    public BitmapInfo createIcon(Drawable drawable, UserHandle user) {
        return createBitmapInfo(drawable, user);
    }
}
