package hype;

import android.view.View;

/** The view whose window insets (the keyboard) a controller acts on. */
public final class InsetsCallback {
    public final View view;

    public InsetsCallback(View view) {
        this.view = view;
    }
}
