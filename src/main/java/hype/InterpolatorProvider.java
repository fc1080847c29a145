package hype;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.animation.Interpolator;

import java.util.ArrayList;

/**
 * Collects the animators of one state change (upstream's AnimatorSetBuilder). Animation ids: 1 the
 * workspace scale, 2 the workspace fade.
 */
public final class InterpolatorProvider {
    public final ArrayList<Animator> animators = new ArrayList<>();

    public void play(Animator animator) {
        animators.add(animator);
    }

    /** The interpolator of that animation; no state overrides one here, so the fallback. */
    public Interpolator resolveInterpolator(int animId, Interpolator fallback) {
        return fallback;
    }

    /** One set playing every collected animator together. */
    public AnimatorSet build() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        return set;
    }
}
