package hype;

import projekt.launcher.views.EditBottomSheet;

/** Closes the edit sheet of an item, marking it dismissed. */
public final class ItemDismissCallback implements Action2 {
    public final EditBottomSheet sheet;
    public final LauncherItem item;
    public final boolean isShortcut;

    public ItemDismissCallback(EditBottomSheet sheet, LauncherItem item, boolean isShortcut) {
        this.sheet = sheet;
        this.item = item;
        this.isShortcut = isShortcut;
    }

    @Override
    public Object execute() {
        this.sheet.hasPendingDismiss = true;
        this.sheet.finish(true);
        return VoidResult.INSTANCE;
    }
}
