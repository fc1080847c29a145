package hype;

import android.view.View;

/** The view whose window insets (system bars, keyboard) a window helper controls. */
public final class ViewHelper {
    public final View view;

    public ViewHelper(View view) {
        this.view = view;
    }
}
