/*
 * Adds nothing to ControllerApiBase; it shows the keyboard through InputMethodManager the same
 * way.
 */
package hype;

import android.view.Window;

/** WindowInsetsControllerCompat's implementation for API 26 to 29. */
public class ControllerApi26 extends ControllerApiBase {
    public ControllerApi26(Window window, InsetsCallback callback) {
        super(window, callback);
    }
}
