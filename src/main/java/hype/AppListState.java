package hype;

import java.util.Map;

/** The app selection list: each app's shortcut request with its checked state. */
public final class AppListState {
    public final Map shortcuts;
    public final boolean loading;

    public AppListState(Map shortcuts, boolean loading) {
        this.shortcuts = shortcuts;
        this.loading = loading;
    }
}
