package hype;

import android.graphics.drawable.Drawable;

import projekt.launcher.views.EditBottomSheet;

/** The edit sheet's composable content: title, icon and the edit, switch and dismiss actions. */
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
    }
}
