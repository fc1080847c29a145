package hype;

import android.app.AlertDialog;
import android.content.Context;

/** An alert dialog of the launcher (the companion-app notice, the pro and review prompts). */
public class LauncherDialog extends AlertDialog {
    public LauncherDialog(Context context) {
        super(context);
    }

    public LauncherDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
