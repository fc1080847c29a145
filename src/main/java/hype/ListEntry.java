package hype;

import com.android.launcher3.AppInfo;

/**
 * One entry of the drawer list. viewType: 2 app, 4 empty search, 8 search footer, 16 divider,
 * 64 folder, 128 private section header.
 */
public final class ListEntry {
    public int viewType;
    public int position;
    public String sectionName;
    public int rowIndex;
    public int columnIndex;
    public AppInfo appInfo;
    public FolderEntryItem folderInfo;
    // Edge decoration of private-section items in the last row.
    public BatteryMonitor batteryMonitor;
}
