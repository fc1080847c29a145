package hype;

import projekt.launcher.views.EditBottomSheet;

/** The edit sheet's title callback for an item: the new title is stored and the sheet marked updated. */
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
        this.sheet.hasPendingUpdate = true;
    }
}
