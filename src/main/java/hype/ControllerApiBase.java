/*
 * Shows the soft keyboard when the requested inset types include the IME bit, and does nothing for
 * any other type. The focused view of the window gets the keyboard, with the callback's view used
 * when nothing has focus.
 */
package hype;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

/** Shows window insets (WindowInsetsControllerCompat's implementation before API 26): only the keyboard, through InputMethodManager. */
public class ControllerApiBase {
    // WindowInsets.Type.ime()
    public static final int TYPE_IME = 8;

    public final Window window;
    public final InsetsCallback callback;

    public ControllerApiBase(Window window, InsetsCallback callback) {
        this.window = window;
        this.callback = callback;
    }

    public void applyTypes(int types) {
        // For example, types 8 or 9 pass this test, while types 1 or 2 do nothing.
        if ((types & TYPE_IME) != 0) {
            View view = this.window.getCurrentFocus();
            if (view == null) {
                view = this.callback.view;
            }
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Flags 0 asks for a plain show request, neither implicit nor forced.
                imm.showSoftInput(view, 0);
            }
        }
    }
}
