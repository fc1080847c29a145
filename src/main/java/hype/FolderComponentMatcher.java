/*
 * Tests whether a component name belongs to a drawer folder. It returns Boolean true at the first
 * shortcut in the folder's contents that matches, and false otherwise. A shortcut matches when its
 * componentName equals the short or the full flattened form of the component, or when its target
 * component equals the component itself. Every mode value runs the same check.
 */
package hype;

import android.content.ComponentName;

import com.android.launcher3.FolderInfo;
import com.android.launcher3.ShortcutInfo;

import java.util.ArrayList;

import projekt.launcher.providers.DrawerFolderInfo;

public final class FolderComponentMatcher implements ComponentMatcher {
    public final byte mode;
    public final DrawerFolderInfo folderInfo;

    public FolderComponentMatcher(DrawerFolderInfo folderInfo, byte mode) {
        this.mode = mode;
        this.folderInfo = folderInfo;
    }

    @Override
    public final Object matches(Object obj) {
        boolean bl = true;
        byte typeBeingCalled = this.mode;
        FolderInfo folder = this.folderInfo;
        // The argument must be a ComponentName; any other type throws ClassCastException.
        ComponentName component = (ComponentName) obj;
        switch (typeBeingCalled) {
            case 0:
            // Mode values other than 0 and 1 run the same check as mode 0.
            default:
                ArrayList<ShortcutInfo> folderItems = folder.contents;
                // Empty contents skip the loop and give false.
                if (!folderItems.isEmpty()) {
                    for (ShortcutInfo item : folderItems) {
                        // The three comparisons run in order and stop at the first match, so
                        // duplicate shortcuts do not change the result.
                        if (BitmapUtils.areEqual(item.componentName, component.flattenToShortString()) || BitmapUtils.areEqual(item.componentName, component.flattenToString()) || BitmapUtils.areEqual(item.getTargetComponent(), component)) {
                            return bl;
                        }
                    }
                }
                bl = false;
                return bl;
            case 1:
                ArrayList<ShortcutInfo> folderItems2 = folder.contents;
                if (!folderItems2.isEmpty()) {
                    for (ShortcutInfo item : folderItems2) {
                        if (BitmapUtils.areEqual(item.componentName, component.flattenToShortString()) || BitmapUtils.areEqual(item.componentName, component.flattenToString()) || BitmapUtils.areEqual(item.getTargetComponent(), component)) {
                            return bl;
                        }
                    }
                }
                bl = false;
                return bl;
        }
    }

}
