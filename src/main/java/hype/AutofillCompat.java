package hype;

import android.view.View;
import android.view.autofill.AutofillManager;

/** Autofill calls of API level 27. */
public final class AutofillCompat {
    private AutofillCompat() {
    }

    // Tells autofill whether the virtual view is now visible.
    public static void setImportance(View view, AutofillManager manager, int virtualId, boolean visible) {
        manager.notifyViewVisibilityChanged(view, virtualId, visible);
    }
}
