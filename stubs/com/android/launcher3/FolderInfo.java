// Stand-in for com.android.launcher3.FolderInfo (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3;

import android.content.Context;
import android.graphics.drawable.Drawable;

import hype.FolderMaskInfo;
import hype.LauncherItem;

import java.util.ArrayList;

public class FolderInfo extends LauncherItem {
    // The custom folder icon, drawn into a bitmap; null shows the preview.
    public android.graphics.Bitmap folderIcon;
    public String iconName;
    public String iconPackPackageName;

    public FolderInfo() {
        this.itemType = 2;
    }

    // Option flags of the folder (e.g. 4: multi-page animation played).
    public int options;

    // Sets or clears an option; the stand-in's model writer keeps no database to update.
    public void setOption(int option, boolean isEnabled, Object modelWriter) {
        if (isEnabled) {
            options |= option;
        } else {
            options &= ~option;
        }
    }

    // Adds the item at the end of the folder; animate is for the folder's view.
    public void add(ShortcutInfo item, boolean animate) {
        item.rank = this.contents.size();
        item.container = this.id;
        this.contents.add(item);
    }

    public void setFolderIcon(Context context, Drawable drawable, String iconName, String iconPackPackageName) {
        if (drawable == null) {
            this.folderIcon = null;
        } else if (drawable instanceof android.graphics.drawable.BitmapDrawable) {
            this.folderIcon = ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
        } else {
            int w = Math.max(1, drawable.getIntrinsicWidth());
            int h = Math.max(1, drawable.getIntrinsicHeight());
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888);
            android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
            this.folderIcon = bitmap;
        }
        this.iconName = iconName;
        this.iconPackPackageName = iconPackPackageName;
    }

    public ArrayList<ShortcutInfo> contents = new ArrayList<>();
    public FolderMaskInfo maskInfo;
    public boolean isMask;

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    // Drops the custom folder icon, so the folder shows its preview again.
    public void resetFolderIcon() {
        this.folderIcon = null;
        this.iconName = null;
        this.iconPackPackageName = null;
    }
}
