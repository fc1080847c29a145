/*
 * Runs one of two deferred actions chosen by kind, and every path returns NoResult.INSTANCE. Kind
 * 0 treats first, second and third as a launcher item, its LauncherActivityInfo and the
 * EditBottomSheet, and treats target as a TextCallback. With isEdit set, it drops the item's
 * icon-pack icon and renamed title, saves those fields and rebinds the item. Without it, it clears
 * the stored icons for the component's package. Any other kind only calls the actions held in
 * first and third, and on the false path target gets second before third runs.
 */
package hype;

import android.content.ComponentName;
import android.content.pm.LauncherActivityInfo;
import android.graphics.Bitmap;

import com.android.launcher3.LauncherUtilities;
import com.android.launcher3.ShortcutInfo;

import projekt.launcher.views.EditBottomSheet;

public final class EditShortcutTask implements ResultAction {
    public final boolean isEdit;
    /**
     * first, second and third hold different types for each kind, and call() casts them without
     * checks, so a kind that does not match them raises ClassCastException.
     */
    public final Object first;
    public final ArgumentCallback target;
    public final Object second;
    public final Object third;
    public final byte kind;

    public EditShortcutTask(boolean isEdit, Object first, ArgumentCallback target, Object second, Object third, byte kind) {
        this.kind = kind;
        this.isEdit = isEdit;
        this.first = first;
        this.target = target;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        byte b = this.kind;
        NoResult unit = NoResult.INSTANCE;
        Object obj = this.third;
        Object obj2 = this.second;
        ArgumentCallback target = this.target;
        Object obj3 = this.first;
        boolean isEdit = this.isEdit;
        switch (b) {
            case 0:
                LauncherItem launcherItem = (LauncherItem) obj3;
                TextCallback labelCallback = (TextCallback) target;
                LauncherActivityInfo launcherActivityInfo = (LauncherActivityInfo) obj2;
                EditBottomSheet editBottomSheet = (EditBottomSheet) obj;
                CharSequence charSequence = null;
                if (isEdit) {
                    int i = EditBottomSheet.DEFAULT_FLAGS;
                    ShortcutInfo shortcutInfo = (ShortcutInfo) launcherItem;
                    // Both icon-pack fields are nulled here and then written through updateField
                    // below, so the stored row loses them as well as the in-memory item.
                    shortcutInfo.iconName = null;
                    shortcutInfo.iconPackPackageName = null;
                    Bitmap bitmap = shortcutInfo.originalIcon;
                    // With no originalIcon saved, iconBitmap and iconColor keep their current
                    // values. Otherwise both come from IconResult.of on that bitmap.
                    if (bitmap != null) {
                        IconResult iconResult = IconResult.of(bitmap);
                        shortcutInfo.iconBitmap = iconResult.bitmap;
                        shortcutInfo.iconColor = iconResult.color;
                    }
                    // The icon store is updated before the fields are saved and before the sheet
                    // rebinds the item.
                    ThemeManager.getInstance().model.iconStore.updateIcon(shortcutInfo, null);
                    shortcutInfo.updateField(null, "iconName");
                    shortcutInfo.updateField(null, "iconPackName");
                    boolean featureEnabled = LauncherUtilities.FEATURE_ENABLED;
                    // Item types 6 and 1 take the title from originalTitle, or keep theirs when never
                    // renamed. Others take the activity label. With neither source the callback
                    // receives the text "null".
                    if (launcherItem instanceof ShortcutInfo
                            && (launcherItem.itemType == 6 || launcherItem.itemType == 1)) {
                        charSequence = android.text.TextUtils.isEmpty(shortcutInfo.originalTitle) ? shortcutInfo.title : shortcutInfo.originalTitle;
                    } else if (launcherActivityInfo != null) {
                        charSequence = launcherActivityInfo.getLabel();
                    }
                    labelCallback.invoke(String.valueOf(charSequence));
                    // The reset item is no longer renamed: its row keeps no alias, so its app's later labels show;
                    // the home screen shows its label and icon at once.
                    shortcutInfo.originalTitle = null;
                    shortcutInfo.updateField(null, "titleAlias");
                    ((ModelCallbacks) editBottomSheet.getActivity()).bindWorkspaceItemsChanged(java.util.Collections.singletonList(launcherItem));
                } else {
                    IconUpdater updater = editBottomSheet.settings;
                    ComponentName componentName = editBottomSheet.targetComponent;
                    // In this branch the label comes only from the activity info. charSequence is
                    // still null here, so with no info the callback receives "null".
                    labelCallback.invoke(String.valueOf(launcherActivityInfo != null ? launcherActivityInfo.getLabel() : charSequence));
                    // Without a componentName, null is passed as the package. The rows go after the
                    // label is handed on, so none is left for the app.
                    updater.resetIcons(componentName != null ? componentName.getPackageName() : null, launcherItem.user);
                }
                // Both branches end here: the sheet gets both pending flags set, then finish(true)
                // is called.
                editBottomSheet.hasPendingDismiss = true;
                editBottomSheet.hasPendingUpdate = true;
                editBottomSheet.finish(true);
                return unit;
            default:
                // This path assumes first and third are ResultActions and second is a String. The
                // values their call() methods return are dropped, and unit is returned instead.
                ResultAction onEdit = (ResultAction) obj3;
                String str2 = (String) obj2;
                ResultAction onReset = (ResultAction) obj;
                if (isEdit) {
                    onEdit.call();
                } else {
                    // target receives str2 before onReset is called, and onEdit never sees str2.
                    target.invoke(str2);
                    onReset.call();
                }
                return unit;
        }
    }
}
