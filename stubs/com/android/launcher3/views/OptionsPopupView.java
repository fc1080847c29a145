// Stand-in for com.android.launcher3.views.OptionsPopupView (upstream launcher framework): the home screen's options menu, as a plain PopupMenu; only the members the launcher calls.
package com.android.launcher3.views;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupMenu;

import hype.AppComponents;
import hype.ComponentKeys;

public class OptionsPopupView {
    // A constant that callers read (touching it loads the class).
    public static int RCtW4G3gHi7 = 0;

    // Shows the options (widgets, wallpapers, settings) at (x, y) on the screen (showDefaultOptions).
    public static void showDefaultOptions(AppComponents launcher, float x, float y) {
        View anchor = launcher.workspace != null ? launcher.workspace : launcher.getWindow().getDecorView();
        if (launcher.dragLayer != null) {
            // The menu opens at the point: its anchor is a dot there in the drag layer, gone with the menu.
            View dot = new View(launcher);
            int[] origin = new int[2];
            launcher.dragLayer.getLocationOnScreen(origin);
            launcher.dragLayer.addView(dot, 1, 1);
            dot.setX(x - origin[0]);
            dot.setY(y - origin[1]);
            anchor = dot;
        }
        View at = anchor;
        PopupMenu menu = new PopupMenu(launcher, anchor, Gravity.NO_GRAVITY);
        menu.setOnDismissListener(m -> {
            if (at.getParent() == launcher.dragLayer) {
                launcher.dragLayer.removeView(at);
            }
        });
        menu.getMenu().add(0, 0, 0, projekt.launcher.R.string.options_popup_widgets);
        menu.getMenu().add(0, 1, 1, projekt.launcher.R.string.options_popup_wallpapers);
        menu.getMenu().add(0, 2, 2, projekt.launcher.R.string.options_popup_settings);
        // Each item's handler is the launcher's long-click action for it (upstream's OptionItem listeners).
        byte[] actions = {0, 5, 4};
        menu.setOnMenuItemClickListener(item -> new hype.LongClickAction(actions[item.getItemId()]).onLongClick(at));
        menu.show();
    }

    // Opens the widgets list (onWidgetsClicked); false when the view is not in a launcher.
    public static boolean onWidgetsClicked(View view) {
        AppComponents launcher = launcherOf(view);
        if (launcher == null) {
            return false;
        }
        launcher.appsController.showAllApps(ComponentKeys.WIDGETS);
        return true;
    }

    // Opens the launcher's settings (startSettings).
    public static boolean startSettings(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(context, projekt.launcher.activities.SettingsActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    // Opens the wallpaper picker (startWallpaperPicker); false when no picker is installed.
    public static boolean startWallpaperPicker(View view) {
        Context context = view.getContext();
        Intent intent = Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER), null)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    // Shows the options menu at the view's centre.
    public static boolean showOptionsAtView(View view) {
        AppComponents launcher = launcherOf(view);
        if (launcher == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        showDefaultOptions(launcher, location[0] + view.getWidth() / 2f, location[1] + view.getHeight() / 2f);
        return true;
    }

    private static AppComponents launcherOf(View view) {
        try {
            return AppComponents.getLauncher(view.getContext());
        } catch (ClassCastException e) {
            return null;
        }
    }
}
