// Stand-in for com.android.launcher3.allapps.PersonalWorkSlidingTabStrip (upstream launcher framework): only the static members the launcher calls.
package com.android.launcher3.allapps;

import android.content.Context;

import java.util.ArrayList;

import projekt.launcher.providers.DrawerFolderInfo;

public class PersonalWorkSlidingTabStrip {
    // The folders on the home screen's pages, as bound by the workspace.
    public static final ArrayList<DrawerFolderInfo> homeFolders = new ArrayList<>();
    public static boolean loaded;

    /** Fills the home folders afresh from the folders bound on the pages and the dock, each item as the component it opens. */
    public static void ensureLoaded(Context context) {
        homeFolders.clear();
        hype.UserSerialMap folders = hype.ThemeManager.getInstance(context).appListener.workspaceItems.folders;
        for (int i = 0; i < folders.size(); i++) {
            DrawerFolderInfo home = new DrawerFolderInfo();
            for (com.android.launcher3.ShortcutInfo item : ((com.android.launcher3.FolderInfo) folders.valueAt(i)).contents) {
                if (item.getTargetComponent() != null) {
                    com.android.launcher3.ShortcutInfo app = new com.android.launcher3.ShortcutInfo();
                    app.componentName = item.getTargetComponent().flattenToString();
                    home.contents.add(app);
                }
            }
            homeFolders.add(home);
        }
        loaded = true;
    }
}
