package hype;

import android.view.View;

import projekt.launcher.ProjektLauncher;

/** Slides the launcher's icon-pack panel up from below once it is first laid out. */
public final class PanelLayoutListener implements View.OnLayoutChangeListener {
    public final ProjektLauncher launcher;
    public final byte kind;

    public PanelLayoutListener(ProjektLauncher launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        view.setTranslationY(bottom - top);
        view.animate().translationY(0f).setDuration(200L);
    }
}
