package hype;

import com.android.launcher3.FolderInfo;

/** The mask of a folder: a masked folder shows and opens as one of its items. */
public final class FolderMaskInfo {

    public final FolderInfo folder;

    public FolderMaskInfo(FolderInfo folder) {
        this.folder = folder;
    }
}
