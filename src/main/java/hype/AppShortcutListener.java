package hype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import projekt.launcher.R;
import projekt.launcher.views.AppInfoBottomSheet;
import projekt.launcher.views.EditBottomSheet;

/**
 * Click listener of an app's menu entries. Mode 0 opens the app info sheet for the item (its
 * system-settings row opens the system's app-details screen); mode 1 opens the edit sheet for it.
 */
public final class AppShortcutListener implements View.OnClickListener {
    public final AppComponents launcher;
    public final LauncherItem target;
    public final byte mode;

    public AppShortcutListener(AppComponents launcher, LauncherItem target, byte mode) {
        this.launcher = launcher;
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        OverviewController.closeAllOpenViews(this.launcher, true);
        if (this.mode == 0) {
            openAppInfoSheet();
        } else {
            openEditSheet();
        }
    }

    private void openAppInfoSheet() {
        ViewGroup parent = (ViewGroup) this.launcher.findViewById(android.R.id.content);
        AppInfoBottomSheet sheet = (AppInfoBottomSheet) LayoutInflater.from((Context) this.launcher)
                .inflate(R.layout.app_info_bottom_sheet, parent, false);
        // Bound before it is shown, so its content is there when it attaches.
        sheet.bindItemInfo(this.target);
        if (parent != null) {
            parent.addView(sheet);
        }
        this.launcher.modelWriter.open.add(sheet);
    }

    private void openEditSheet() {
        ViewGroup parent = (ViewGroup) this.launcher.findViewById(android.R.id.content);
        EditBottomSheet sheet = (EditBottomSheet) LayoutInflater.from((Context) this.launcher)
                .inflate(R.layout.app_edit_bottom_sheet, parent, false);
        if (parent != null) {
            parent.addView(sheet);
        }
        this.launcher.modelWriter.open.add(sheet);
        sheet.bindItemInfo(this.target);
    }
}
