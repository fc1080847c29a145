// Stand-in for com.android.launcher3.allapps.PersonalWorkSlidingTabStrip (upstream launcher framework): only the static members the launcher calls.
package com.android.launcher3.allapps;

import android.content.Context;

import java.util.ArrayList;

import projekt.launcher.providers.DrawerFolderInfo;

public class PersonalWorkSlidingTabStrip {
    // The folders on the home screen's pages, as bound by the workspace.
    public static final ArrayList<DrawerFolderInfo> homeFolders = new ArrayList<>();
    public static boolean loaded;

    /** Marks the home folders as in use; they are filled by whoever binds the workspace folders. */
    public static void ensureLoaded(Context context) {
        loaded = true;
    }
}
