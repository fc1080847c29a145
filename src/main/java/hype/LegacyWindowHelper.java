package hype;

import android.view.Window;

/** Controls a window's system bars on the oldest supported versions. */
public class LegacyWindowHelper {
    public final Window window;
    public final ViewHelper viewHelper;

    public LegacyWindowHelper(Window window, ViewHelper viewHelper) {
        this.window = window;
        this.viewHelper = viewHelper;
    }
}
