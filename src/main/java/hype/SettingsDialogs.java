package hype;

import android.app.AlertDialog;

/** The settings' confirmation dialog: a title, a message, OK runs onConfirm, cancel onDismiss (either may be null). */
public final class SettingsDialogs {
    private SettingsDialogs() {
    }

    public static void showSettings(BaseActivity activity, String title, String message, Action2 onConfirm,
            Action2 onDismiss, int defaults) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (onConfirm != null) {
                        onConfirm.invoke();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (onDismiss != null) {
                        onDismiss.invoke();
                    }
                }).show();
    }
}
