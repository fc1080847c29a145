package hype;

import android.view.Window;

/** WindowInsetsControllerCompat's implementation for API 35 and up. */
public class ControllerApi35 extends ControllerApi30 {
    public ControllerApi35(Window window, InsetsCallback callback) {
        super(window, callback);
    }
}
