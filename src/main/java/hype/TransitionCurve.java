package hype;

import android.view.animation.Interpolator;

/** The alpha of each workspace page in a state, and how it fades there (upstream's PageAlphaProvider). */
public final class TransitionCurve {
    public final Object interpolator;
    public final float pageAlpha;

    public TransitionCurve(Interpolator interpolator, float pageAlpha) {
        this.interpolator = interpolator;
        this.pageAlpha = pageAlpha;
    }

    public float getProgress(int pageIndex) {
        return pageAlpha;
    }
}
