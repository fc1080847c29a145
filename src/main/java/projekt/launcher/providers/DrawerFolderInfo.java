package projekt.launcher.providers;

import com.android.launcher3.FolderInfo;

/**
 * A folder of the app drawer, or a drawer tab. tabId is the tab's own id; tabIdForFolder is the
 * tab a folder sits in, -1 for none; position orders the tabs.
 */
public class DrawerFolderInfo extends FolderInfo {

    public int tabId = -1;
    public int tabIdForFolder = -1;
    public int position;
    /** The tab of the work profile's apps. */
    public boolean isWorkItem;
}
