/*
 * A Runnable that fires an ACTION_VIEW intent from the launcher. Mode 0 opens the URL held in a
 * string resource. Any other mode opens this app's store details page, aimed at the Play Store
 * package.
 */
package hype;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

public final class StoreLinkOpener implements Runnable {

    public final byte mode;
    public final ProjektLauncher launcher;

    public StoreLinkOpener(ProjektLauncher launcher, byte mode) {
        this.mode = mode;
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        Context context = launcher;
        Intent open = new Intent(Intent.ACTION_VIEW);
        switch (mode) {
            case 0:
                open.setData(Uri.parse(context.getString(R.string.google_companion_dialog_url)));
                break;
            default:
                // Any nonzero mode, such as 1, lands here, and the details URL is built from the
                // running app's own package name.
                open.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                        + context.getPackageName()));
                open.setPackage("com.android.vending"); // Play Store package
        }
        context.startActivity(open);
    }
}
