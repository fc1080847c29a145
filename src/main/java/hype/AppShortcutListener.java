package hype;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import projekt.launcher.R;
import projekt.launcher.views.EditBottomSheet;

/**
 * Click listener of an app's menu entries. Mode 0 opens the system's app-info screen for the
 * item; mode 1 opens the edit sheet for it.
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
            startDetailsActivity(view);
        } else {
            openEditSheet();
        }
    }

    private void startDetailsActivity(View view) {
        ComponentName component = this.target.getTargetComponent();
        LauncherApps launcherApps = this.launcher.getSystemService(LauncherApps.class);
        if (component == null || launcherApps == null) {
            return;
        }
        Rect bounds = view != null ? LauncherActivityBase.getViewBounds(view) : null;
        launcherApps.startAppDetailsActivity(component, this.target.user, bounds, null);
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
