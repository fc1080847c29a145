package hype;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Icon sizes of the device: the icon size in pixels and the density to load app icons at.
 */
public final class ProfileConfig {
    // App icons are designed at 48dp.
    public static final int ICON_SIZE_DP = 48;

    public final int iconSize;
    public final int iconBitmapSize;
    public final int iconDpi;

    public ProfileConfig(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.iconSize = Math.max(1, Math.round(ICON_SIZE_DP * metrics.density));
        this.iconBitmapSize = this.iconSize;
        this.iconDpi = iconDensityFor(this.iconBitmapSize);
    }

    // The lowest density bucket whose 48dp icons are at least the required size.
    static int iconDensityFor(int requiredSize) {
        int[] buckets = {DisplayMetrics.DENSITY_LOW, DisplayMetrics.DENSITY_MEDIUM, DisplayMetrics.DENSITY_TV, DisplayMetrics.DENSITY_HIGH,
                DisplayMetrics.DENSITY_XHIGH, DisplayMetrics.DENSITY_XXHIGH, DisplayMetrics.DENSITY_XXXHIGH};
        int density = DisplayMetrics.DENSITY_XXXHIGH;
        for (int i = buckets.length - 1; i >= 0; i--) {
            float expected = ICON_SIZE_DP * buckets[i] / (float) DisplayMetrics.DENSITY_DEFAULT;
            if (expected >= requiredSize) {
                density = buckets[i];
            }
        }
        return density;
    }
}
