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
        if (launcher.appsView != null) {
            launcher.appsView.setVisibility(state == ComponentKeys.ALL_APPS ? android.view.View.VISIBLE : android.view.View.GONE);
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
