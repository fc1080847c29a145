/*
 * An Action2 that, when executed, marks the folder's edit sheet as pending dismissal, finishes it
 * and returns VoidResult.INSTANCE.
 */
package hype;

import com.android.launcher3.FolderInfo;

import projekt.launcher.views.EditBottomSheet;

/** Closes the edit sheet of a folder, marking it dismissed. */
public final class FolderDismissCallback implements Action2 {
    public final EditBottomSheet sheet;
    public final FolderInfo folderInfo;
    public final byte kind;

    public FolderDismissCallback(EditBottomSheet sheet, FolderInfo folderInfo, byte kind) {
        this.sheet = sheet;
        this.folderInfo = folderInfo;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        // The flag is set before finish(true), so it is already true while finish runs.
        this.sheet.hasPendingDismiss = true;
        this.sheet.finish(true);
        return VoidResult.INSTANCE;
    }
}
