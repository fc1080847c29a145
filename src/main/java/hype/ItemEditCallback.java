package hype;

import projekt.launcher.views.EditBottomSheet;

/** The edit sheet's title callback for an item: the new title is set (and for an app stored) and the sheet marked updated. */
public final class ItemEditCallback implements TextCallback {
    public final byte kind;
    public final LauncherItem item;
    public final EditBottomSheet sheet;
    public final boolean isShortcut;

    public ItemEditCallback(byte kind, LauncherItem item, EditBottomSheet sheet, boolean isShortcut) {
        this.kind = kind;
        this.item = item;
        this.sheet = sheet;
        this.isShortcut = isShortcut;
    }

    @Override
    public void invoke(Object value) {
        this.item.title = value != null ? value.toString() : null;
        // An app's new label is kept in the sheet's icon database, so it shows again on reload.
        if (!this.isShortcut && this.item instanceof com.android.launcher3.ItemInfoWithIcon
                && this.item.getTargetComponent() != null) {
            this.sheet.settings.saveLabel((com.android.launcher3.ItemInfoWithIcon) this.item, this.item.title);
        }
        this.sheet.hasPendingUpdate = true;
    }
}
