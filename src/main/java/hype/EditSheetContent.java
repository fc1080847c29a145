package hype;

import android.graphics.drawable.Drawable;

import projekt.launcher.views.EditBottomSheet;

/**
 * The edit sheet's composable content: title, icon and the edit, switch and dismiss actions, and
 * the icon packs whose icons the item can take.
 */
public final class EditSheetContent {
    public final ArgumentCallback onEdit;
    public final EditBottomSheet sheet;
    public final String title;
    public final Drawable icon;
    public final Object onSwitch;
    public final boolean newFeatures;
    public final Action2 onDismiss;

    public EditSheetContent(ArgumentCallback onEdit, EditBottomSheet sheet, String title, Drawable icon, Object onSwitch,
            boolean newFeatures, Action2 onDismiss) {
        this.onEdit = onEdit;
        this.sheet = sheet;
        this.title = title;
        this.icon = icon;
        this.onSwitch = onSwitch;
        this.newFeatures = newFeatures;
        this.onDismiss = onDismiss;
        this.iconPacks = new ProducedState(java.util.Collections.emptyList(), new LauncherTask2(sheet, null, (byte) 6));
        // The picked picture becomes the item's icon; leaving the picker without one changes nothing.
        ResultLauncher picker = new ResultLauncher(new ResultContract((byte) 0), uri -> {
            Drawable picture = null;
            try {
                picture = uri == null ? null : (Drawable) new ImageLoaderInstaller.DefaultFetcher(sheet.getContext(), 0).fetch(uri);
            } catch (Exception e) {
                android.util.Log.e("EditSheetContent", "cannot read the picked image", e);
            }
            if (picture != null) {
                pickIcon(picture, "gallery_picker", null);
            }
            return kotlin.Unit.INSTANCE;
        });
        picker.host = (BaseActivity) sheet.getActivity();
        this.pickFile = new FilePickerTask(picker, (byte) 0);
    }

    // The installed icon packs as (package, name) pairs sorted by name (LauncherTask2 label 6);
    // empty until they are listed.
    public final ProducedState iconPacks;

    // The icons a pack offers.
    public java.util.List packIcons(String pack) {
        return sheet.iconsHandler.loadDrawableList(pack);
    }

    // The icon-from-a-file choice: asks for an image (FilePickerTask 0).
    public final FilePickerTask pickFile;

    // An icon of a pack is chosen: the item takes it, and the sheet counts as changed.
    public void pickIcon(String pack, String iconName) {
        pickIcon(null, pack, iconName);
    }

    private void pickIcon(Drawable icon, String pack, String iconName) {
        LauncherItem item = sheet.originalItemInfo;
        boolean isShortcut = item instanceof com.android.launcher3.ShortcutInfo && !((com.android.launcher3.ShortcutInfo) item).isDrawerFolder;
        sheet.iconsHandler.updateIcon(icon, item, isShortcut, iconName, pack);
        sheet.hasPendingUpdate = true;
    }
}
