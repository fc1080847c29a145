/*
 * Handles a dialog button press with an action picked by mode. Modes 0 to 3 cast the context to
 * the launcher class, so they need that activity as the context.
 */
package hype;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import projekt.launcher.ProjektLauncher;

public final class DialogActionListener implements DialogInterface.OnClickListener {

    public final byte mode;
    public final Context context;

    public DialogActionListener(Context context, byte mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                ProjektLauncher launcher = (ProjektLauncher) context;
                /* Unlock desktop */
                launcher.lockDesktop = false;
                break;
            case 1:
                launcher = (ProjektLauncher) context;
                /* Unlock desktop and persist the setting */
                launcher.lockDesktop = false;
                // Unlike mode 0, this also writes the cleared lock to shared preferences; commit
                // writes synchronously, so the value is stored before the click returns.
                SharedPreferences.Editor editor = PrefsProvider.getInstance().preferences.edit();
                editor.putBoolean("pages_lock_desktop", false);
                editor.commit();
                break;
            case 2:
                launcher = (ProjektLauncher) context;
                // Modes 2 and 3 close the dialog first and open the store link half a second later
                // through the launcher's handler; they differ only in the mode given to
                // StoreLinkOpener.
                dialogInterface.dismiss();
                launcher.handler.postDelayed(new StoreLinkOpener(launcher, (byte) 1), 500L);
                break;
            case 3:
                launcher = (ProjektLauncher) context;
                dialogInterface.dismiss();
                launcher.handler.postDelayed(new StoreLinkOpener(launcher, (byte) 0), 500L);
                break;
            default:
                AccessibilityLauncher.launch(this.context);
                break;
        }
    }

}
