package hype;

import android.content.Context;
import android.view.ContextThemeWrapper;

/** A context with the dialog's theme on top of the caller's. */
public final class ThemedDialogContext extends ContextThemeWrapper {
    public ThemedDialogContext(Context base, int themeResId) {
        super(base, themeResId);
    }
}
