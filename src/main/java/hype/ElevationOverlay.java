package hype;

import android.content.Context;

/**
 * Material's elevation overlay: the higher a surface, the more of the overlay color lies on it.
 */
public final class ElevationOverlay {
    private final float density;

    public ElevationOverlay(Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Overlay alpha fraction for an elevation in pixels: (4.5 * ln(dp + 1) + 2) / 100, at most 1,
     * and 0 for no elevation.
     */
    public float overlayAlpha(float elevation) {
        if (density <= 0f || elevation <= 0f) {
            return 0f;
        }
        float elevationDp = elevation / density;
        float fraction = (4.5f * (float) Math.log(elevationDp + 1f) + 2f) / 100f;
        return Math.min(fraction, 1f);
    }
}
