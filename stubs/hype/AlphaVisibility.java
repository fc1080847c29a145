// Stand-in for com.android.launcher3.anim.AlphaUpdateListener (upstream launcher): hides a view that is fully faded out.
package hype;

import android.view.View;

public final class AlphaVisibility {
    public static final float ALPHA_CUTOFF_THRESHOLD = 0.01f;

    private AlphaVisibility() {
    }

    /** An almost transparent view becomes INVISIBLE, a visible alpha makes it VISIBLE again. */
    public static void update(View view) {
        if (view.getAlpha() < ALPHA_CUTOFF_THRESHOLD && view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.INVISIBLE);
        } else if (view.getAlpha() > ALPHA_CUTOFF_THRESHOLD && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
