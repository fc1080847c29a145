package hype;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Access to the InputMethodManager's served view, used to drop the view it keeps after its
 * activity is gone. This base is the variant for when the fields cannot be reached: it reads
 * nothing and clears nothing.
 */
public abstract class ReflectedInputMethodBase {

    public View getServedView(InputMethodManager inputMethodManager) {
        return null;
    }

    public Object getServedObject(InputMethodManager inputMethodManager) {
        return null;
    }

    public boolean clearServedView(InputMethodManager inputMethodManager) {
        return false;
    }
}
