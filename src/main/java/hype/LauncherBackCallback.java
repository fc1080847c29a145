package hype;

import android.view.animation.PathInterpolator;

import projekt.launcher.ProjektLauncher;

/**
 * Feeds back-gesture progress to the launcher while it is in ACTIVE_STATE; a completed gesture
 * resets the progress and calls onBackPressed.
 */
public final class LauncherBackCallback extends ToggleableNode {
    public final ProjektLauncher launcher;
    public final PathInterpolator interpolator = new PathInterpolator(0.1f, 0.1f, 0f, 1f);

    public LauncherBackCallback(ProjektLauncher launcher) {
        super(true);
        this.launcher = launcher;
    }

    @Override
    public final void onBackProgressed(BackGestureEvent backEvent) {
        applyProgress(backEvent.getProgress());
    }

    @Override
    public final void onInitialize() {
        // The completed gesture's shrink is undone as the launcher leaves the state.
        launcher.backProgressTarget.applyBackProgress(0f);
        launcher.onBackPressed();
    }

    public final void applyProgress(float progress) {
        if (launcher.isInState(ComponentKeys.ACTIVE_STATE)) {
            // Progress is eased by the path curve, then passed with the bounds 0 and 0.1.
            float ratio = InputFilterBase.interpolate(0f, 0.1f, interpolator.getInterpolation(progress));
            launcher.backProgressTarget.applyBackProgress(ratio);
        }
    }

    @Override
    public final void onBackCancelled() {
        // Cancelling sends zero progress, undoing any partial back effect.
        applyProgress(0f);
    }
}
