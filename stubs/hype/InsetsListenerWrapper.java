// Stand-in for androidx.core's ViewCompat insets listener adapter (an AAR, renamed into hype): hands the platform insets to an InsetsListener as InsetsValue.
package hype;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsListenerWrapper implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final InsetsListener listener;

    public InsetsListenerWrapper(View view, InsetsListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        InsetsValue result = this.listener.onApplyWindowInsets(v, InsetsValue.fromWindowInsets(insets, v));
        return result == null ? insets : result.toWindowInsets();
    }
}
