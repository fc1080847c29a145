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

    // Told when the folder's name, icon or items change (its FolderIcon, the folder's listener).
    public Runnable listener;

    private void changed() {
        if (listener != null) {
            listener.run();
        }
    }

    // Adds the item at the end of the folder; animate is for the folder's view.
    public void add(ShortcutInfo item, boolean animate) {
        item.rank = this.contents.size();
        item.container = this.id;
        this.contents.add(item);
        changed();
    }

    // Takes the item out of the folder.
    public void remove(ShortcutInfo item, boolean animate) {
        this.contents.remove(item);
        changed();
    }

    // Sets the folder's name, written to its row by the model writer (an ItemWriter) when one is given.
    public void setTitle(CharSequence title, Object modelWriter) {
        this.title = title;
        if (modelWriter instanceof hype.ItemWriter) {
            hype.LauncherItemValues values = new hype.LauncherItemValues(((hype.ItemWriter) modelWriter).appContext);
            values.values.put("title", title == null ? null : title.toString());
            new hype.UpdateItemTask((hype.ItemWriter) modelWriter, this, values).run();
        }
        changed();
    }

    // Sets the folder's own icon (a null drawable is the pack's icon of that name) and keeps it in a placed folder's row.
    public void setFolderIcon(Context context, Drawable drawable, String iconName, String iconPackPackageName) {
        if (drawable == null) {
            drawable = projekt.launcher.providers.CustomIconProvider.loadCustomIcon(context, iconPackPackageName, iconName);
        }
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
        saveIcon(context);
    }

    private void saveIcon(Context context) {
        if (this.id != -1) {
            hype.LauncherItemValues values = new hype.LauncherItemValues(context);
            values.values.put("icon", folderIcon == null ? null : PlatformUtilities.flattenBitmap(folderIcon));
            values.values.put("iconName", iconName);
            values.values.put("iconPackName", iconPackPackageName);
            new hype.UpdateItemTask(new hype.ItemWriter(context), this, values).run();
        }
        changed();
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
        saveIcon(LauncherAppState.getInstanceNoCreate().context);
    }
}
