package hype;

import android.view.Window;

/** Controls a window's system bars on API 26 to 29. */
public class Api26WindowHelper extends LegacyWindowHelper {
    public Api26WindowHelper(Window window, ViewHelper viewHelper) {
        super(window, viewHelper);
    }
}
