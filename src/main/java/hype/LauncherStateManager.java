package hype;

/** Moves the launcher between its states (ComponentKeys.NORMAL, ALL_APPS...). */
public final class LauncherStateManager {
    public final AppComponents launcher;

    public LauncherStateManager(AppComponents launcher) {
        this.launcher = launcher;
    }

    /** Puts the launcher in the given state. */
    public void setFlag(Object state) {
        launcher.stateKey = state;
    }

    /** Leaves the drawer for the given state. */
    public void collapse(Object state) {
        setFlag(state);
    }

    /** Puts the launcher in the given state; the animation, delay and callback are not used here. */
    public void goToState(Object state, boolean animated, long delay, Runnable onComplete) {
        setFlag(state);
    }

    public Object getState() {
        return launcher.stateKey;
    }
}
