package hype;

import android.view.View;

import projekt.launcher.ProjektLauncher;

/**
 * Holds how far a back gesture has gone (0 none) and shrinks the launcher's content by it; the
 * lifecycle observer starts its animators from this value.
 */
public final class BackProgressTarget {
    public final ProjektLauncher launcher;
    private float progress;

    public BackProgressTarget(ProjektLauncher launcher) {
        this.launcher = launcher;
    }

    public float getProgress() {
        return progress;
    }

    public void applyBackProgress(float ratio) {
        this.progress = ratio;
        View content = launcher.getWindow() != null ? launcher.getWindow().getDecorView() : null;
        if (content != null) {
            float scale = 1f - ratio;
            content.setScaleX(scale);
            content.setScaleY(scale);
        }
    }
}
