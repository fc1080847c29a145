package hype;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewOutlineProvider;

/**
 * For the length of a reveal animation the view is clipped to the provider's outline and its
 * elevation is taken away; both are given back at the end.
 */
public final class ElevationAnimatorListener extends AnimatorListenerAdapter {
    public final RoundRectOutlineProvider provider;
    public final OverviewController view;
    public final float elevation;
    public boolean wasClippedToOutline;
    public ViewOutlineProvider oldOutlineProvider;

    public ElevationAnimatorListener(RoundRectOutlineProvider provider, OverviewController view, float elevation) {
        this.provider = provider;
        this.view = view;
        this.elevation = elevation;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        wasClippedToOutline = view.getClipToOutline();
        oldOutlineProvider = view.getOutlineProvider();
        view.setOutlineProvider(provider);
        view.setClipToOutline(true);
        view.setTranslationZ(-elevation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setOutlineProvider(oldOutlineProvider);
        view.setClipToOutline(wasClippedToOutline);
        view.setTranslationZ(0.0f);
    }
}
