// Stand-in for com.android.launcher3.FolderInfo (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3;

import android.content.Context;
import android.graphics.drawable.Drawable;

import hype.FolderMaskInfo;
import hype.LauncherItem;

import java.util.ArrayList;

public class FolderInfo extends LauncherItem {
    public Drawable folderIcon;
    public String iconName;
    public String iconPackPackageName;

    public FolderInfo() {
        this.itemType = 2;
    }

    // Adds the item at the end of the folder; animate is for the folder's view.
    public void add(ShortcutInfo item, boolean animate) {
        item.rank = this.contents.size();
        item.container = this.id;
        this.contents.add(item);
    }

    public void setFolderIcon(Context context, Drawable drawable, String iconName, String iconPackPackageName) {
        this.folderIcon = drawable;
        this.iconName = iconName;
        this.iconPackPackageName = iconPackPackageName;
    }

    public ArrayList<ShortcutInfo> contents = new ArrayList<>();
    public FolderMaskInfo maskInfo;
    public boolean isMask;

    public void setTitle(CharSequence title) {
        this.title = title;
    }
}
