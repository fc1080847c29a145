/*
 * Routes one result callback to one of two cases, chosen by the byte given at construction. Kind 0
 * treats its argument as a success flag: it shows an ok toast and runs the page controller on
 * true, and a sad-face toast on false. Any other kind treats the argument as a picked Uri and,
 * when that file's name ends in .backup, sends the controller to a restore route carrying the
 * encoded Uri.
 */
package hype;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import projekt.launcher.R;

public final class BackupRestoreCallback implements ResultHandler {
    public final byte switchingField;
    public final Context context;
    public final PageController callback;

    public BackupRestoreCallback(Context context, PageController callback, byte switchingField) {
        this.switchingField = switchingField;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 expects a Boolean argument; unboxing a null here would throw before any toast is
        // shown.
        switch (this.switchingField) {
            case 0:
                if ((Boolean) object) {
                    Toast.makeText(this.context, android.R.string.ok, Toast.LENGTH_SHORT).show();
                    this.callback.run();
                } else {
                    Toast.makeText(this.context, ":(", Toast.LENGTH_SHORT).show();
                }
                return Unit.instance;
            default:
                Uri uri;
                if ((uri = (Uri) object) != null) {
                    if (!UriUtils.getDisplayName(this.context, uri).endsWith(".backup"))
                        Toast.makeText(this.context, R.string.backup_reset_restore_invalid, Toast.LENGTH_LONG).show();
                    else if (this.callback != null)
                        PageController.trace(this.callback, StringUtils.replaceAll("restore/{uri}", "{uri}", Uri.encode(uri.toString())));
                }
                return Unit.instance;
        }
    }
}
