package hype;

import android.view.Window;
import android.view.WindowInsetsController;

/** WindowInsetsControllerCompat's implementation for API 30 and up: hands on to the window's insets controller. */
public class ControllerApi30 extends ControllerApiBase {
    public ControllerApi30(Window window, InsetsCallback callback) {
        super(window, callback);
    }

    @Override
    public void applyTypes(int types) {
        WindowInsetsController controller = this.window.getInsetsController();
        if (controller != null) {
            controller.show(types);
        } else {
            super.applyTypes(types);
        }
    }
}
