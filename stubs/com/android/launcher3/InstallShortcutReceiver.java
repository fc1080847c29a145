// Stand-in for com.android.launcher3.InstallShortcutReceiver (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3;

import android.content.Context;

import java.util.HashSet;

public class InstallShortcutReceiver {

    // The keys of the pinned shortcuts whose installs are still queued; none are queued here.
    public static HashSet pendingShortcutKeys(Context context) {
        return new HashSet();
    }
}
