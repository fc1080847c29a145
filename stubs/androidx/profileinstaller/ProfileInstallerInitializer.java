// Stand-in for androidx.profileinstaller.ProfileInstallerInitializer (an AAR): only the members the launcher calls.
package androidx.profileinstaller;

import android.content.Context;

public class ProfileInstallerInitializer {
    public ProfileInstallerInitializer() {
    }

    /** Writes the ART profile off the main thread; the stand-in has no profile to write. */
    public static void writeInBackground(Context context) {
    }
}
