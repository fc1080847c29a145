package hype;

import com.android.launcher3.FolderInfo;

import projekt.launcher.views.EditBottomSheet;

/** The edit sheet's title callback for a folder: the new title is stored in its row and the sheet marked updated. */
public final class FolderEditCallback implements ArgumentCallback {
    public final FolderInfo folderInfo;
    public final EditBottomSheet sheet;
    public final byte kind;

    public FolderEditCallback(FolderInfo folderInfo, EditBottomSheet sheet, byte kind) {
        this.folderInfo = folderInfo;
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        this.folderInfo.setTitle(value != null ? value.toString() : null, new ItemWriter(this.sheet.getContext()));
        this.sheet.hasPendingUpdate = true;
        return kotlin.Unit.INSTANCE;
    }
}
