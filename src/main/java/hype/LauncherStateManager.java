package hype;

/** Moves the launcher between its states (ComponentKeys.NORMAL, ALL_APPS...). */
public final class LauncherStateManager {
    public final AppComponents launcher;

    public LauncherStateManager(AppComponents launcher) {
        this.launcher = launcher;
    }

    // How long an animated state change takes (upstream's ALL_APPS_TRANSITION_MS).
    public static final long STATE_DURATION = 320L;
    // The running state animation; a new state change cancels it.
    public android.animation.AnimatorSet currentAnimation;

    /** Puts the launcher in the given state. */
    public void setFlag(Object state) {
        setFlag(state, false);
    }

    /**
     * Puts the launcher in the given state; its handler (the workspace's) moves the pages, the dock,
     * the scrims and the depth there, at once or, animated, in one animator set.
     */
    public void setFlag(Object state, boolean animated) {
        launcher.stateKey = state;
        WorkspaceAnimator handler = launcher.workspaceAnimator;
        if (currentAnimation != null) {
            currentAnimation.cancel();
            currentAnimation = null;
        }
        if (handler != null && state instanceof ComponentKeys) {
            InterpolatorProvider builder = new InterpolatorProvider();
            PrefsProvider setter = animated ? new AnimatedPropertySetter(STATE_DURATION, builder) : PrefsProvider.NONE;
            handler.applyTransition((ComponentKeys) state, setter, builder, new TransitionFlags());
            if (animated) {
                currentAnimation = builder.build();
                currentAnimation.start();
            }
        }
        if (launcher.appsView != null) {
            launcher.appsView.setVisibility(state == ComponentKeys.ALL_APPS ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if (launcher.widgetsView != null) {
            launcher.widgetsView.setVisibility(state == ComponentKeys.WIDGETS ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if (launcher.searchView != null) {
            boolean shown = state == ComponentKeys.ALL_APPS && PrefsProvider.get().isDrawerSearchBarEnabled();
            launcher.searchView.setVisibility(shown ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    /** Leaves the drawer for the given state. */
    public void collapse(Object state) {
        setFlag(state);
    }

    /** Puts the launcher in the given state, after the delay; see AppsController.showAllApps. */
    public void goToState(ComponentKeys state, boolean animated, long delay, Runnable onComplete) {
        launcher.appsController.showAllApps(state, animated, delay, onComplete);
    }

    /** Goes to the given state, animated, at once (the dock's all-apps button). */
    public void removeItem(ComponentKeys state) {
        goToState(state, true, 0L, null);
    }

    public Object getState() {
        return launcher.stateKey;
    }
}
