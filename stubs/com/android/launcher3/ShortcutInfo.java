// Stand-in for com.android.launcher3.ShortcutInfo (upstream launcher framework): only the members the launcher calls.
package com.android.launcher3;

import android.content.Intent;
import android.graphics.Bitmap;

public class ShortcutInfo extends ItemInfoWithIcon {
    // Item type 6 is a deep (pinned) shortcut.
    public static final int ITEM_TYPE_DEEP_SHORTCUT = 6;

    public Intent intent;

    public ShortcutInfo() {
    }

    /** A pinned shortcut as a home-screen item: its intent carries the shortcut's id. */
    public ShortcutInfo(hype.ShortcutLabel shortcut) {
        this.itemType = ITEM_TYPE_DEEP_SHORTCUT;
        this.user = shortcut.getUserHandle();
        this.title = shortcut.getLabelText();
        this.intent = shortcut.makeIntent();
    }
    public Bitmap originalIcon;
    public CharSequence originalTitle;
    public String iconName;
    public String iconPackPackageName;
    public boolean isDrawerFolder;

    @Override
    public Intent getIntent() {
        return this.intent;
    }

    // Install state flags: 1 restored icon, 2 auto-install icon (a promise icon).
    public int status;

    public boolean hasFlag(int flag) {
        return (this.status & flag) != 0;
    }

    // The install progress (0-100) of a promise icon; flag 4 marks an install session in progress.
    public int installProgress;

    public boolean isPromise() {
        return hasFlag(1 | 2);
    }

    public void setInstallProgress(int progress) {
        this.installProgress = progress;
        this.status |= 4;
    }

    public boolean isPinnedShortcut() {
        return this.itemType == ITEM_TYPE_DEEP_SHORTCUT;
    }

    // Takes the title of the shortcut as the service has it now (updateFromDeepShortcutInfo).
    public void updateFromLabel(hype.ShortcutLabel label, android.content.Context context) {
        CharSequence title = label.getLabelText();
        this.title = title != null ? title : label.getFallbackText();
    }

    // A pack's icon has its name; a picked image has only its "pack", gallery_picker.
    public boolean hasCustomIcon() {
        return this.iconName != null || this.iconPackPackageName != null;
    }

    // Writes a custom-icon field into the item's row (updateField under a second name); null clears it.
    public void checkIconField(String value, String field) {
        updateField(value, field);
    }

    // A Sesame shortcut is drawn with its app's icon; the flattened component names that app.
    public boolean isSesameShortcut;
    public String sesameShortcutComponentName;

    // The flattened component a drawer-folder shortcut stands for.
    public String componentName;

    // Writes one field of the item into its row of the favorites table.
    public void updateField(Object value, String column) {
        hype.LauncherItemValues values = new hype.LauncherItemValues(LauncherAppState.getInstanceNoCreate().context);
        values.values.put(column, value == null ? null : value.toString());
        new hype.UpdateItemTask(new hype.ItemWriter(values.context), this, values).run();
    }

    // Writes one field of the item back under its persisted name.
    public void persistField(Object value, String column) {
        updateField(value, column);
    }
}
