package hype;

import projekt.launcher.views.EditBottomSheet;

/** Closes the edit sheet of an item, marking it dismissed; a shortcut is bound again. */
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
        // A shortcut's new title is shown at once by its icon on the home screen.
        if (this.isShortcut) {
            ((ModelCallbacks) this.sheet.getActivity()).bindWorkspaceItemsChanged(java.util.Collections.singletonList(this.item));
        }
        this.sheet.finish(true);
        return VoidResult.INSTANCE;
    }
}
