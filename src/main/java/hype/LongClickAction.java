/*
 * Turns a long press into one launcher action chosen by the byte code given at construction. Codes
 * 0 to 11 each map to a case below, and any other value, negative ones included, launches the
 * assistant. Codes 0 and 5 return whatever the OptionsPopupView call reports. Every other code
 * returns true, so the long click is consumed even when the action found nothing to act on or
 * failed.
 */
package hype;

import android.content.Context;
import android.view.View;

import com.android.launcher3.Workspace;
import com.android.launcher3.views.OptionsPopupView;

public final class LongClickAction implements View.OnLongClickListener {
    /**
     * Fixed at construction; selects the case taken in onLongClick.
     */
    public final byte action;

    public LongClickAction(byte action) {
        this.action = action;
    }

    /**
     * Called when a view has been clicked and held.
     *
     * @param v The view that was clicked and held.
     * @return true if the callback consumed the long click, false otherwise.
     */
    @Override
    public final boolean onLongClick(View v) {
        switch (action) {
            case 0:
                // Code 0 passes the view to OptionsPopupView.onWidgetsClicked and uses its result
                // as the consumed flag.
                return OptionsPopupView.onWidgetsClicked(v);
            case 1:
                {
                    int i = OptionsPopupView.RCtW4G3gHi7;
                    // Codes 1 and 3 hand the work entirely to GestureUtils and ignore the pressed
                    // view.
                    GestureUtils.launchGoogleSearch();
                    return true;
                }
            case 2:
                {
                    int i = OptionsPopupView.RCtW4G3gHi7;
                    // Each link (the model instance, its appComponents, their workspace) is
                    // checked for null. If any is missing nothing moves, but the press is still
                    // reported as handled.
                    LauncherModel holder = LauncherModel.getInstance();
                    if (holder != null) {
                        AppComponents launcher = holder.appComponents;
                        if (launcher != null) {
                            Workspace workspace = launcher.workspace;
                            if (workspace != null) {
                                workspace.moveToDefaultScreen();
                            }
                        }
                    }
                    return true;
                }
            case 3:
                {
                    int i = OptionsPopupView.RCtW4G3gHi7;
                    GestureUtils.openGoogleOverlay();
                    return true;
                }
            case 4:
                // Code 4 returns true without consulting startSettings, unlike codes 0 and 5.
                OptionsPopupView.startSettings(v);
                return true;
            case 5:
                return OptionsPopupView.startWallpaperPicker(v);
            case 6:
                {
                    int i = OptionsPopupView.RCtW4G3gHi7;
                    // This path reaches the workspace through the view's context rather than
                    // LauncherModel. The flag is set before setEditMode, then all apps is shown in
                    // EDIT_MODE, and the edit bar is shown last, receiving editingPage as it
                    // stands at that point.
                    Workspace workspace = AppComponents.getLauncher(v.getContext()).workspace;
                    // Cases 6 and 7 differ only in this flag: 6 sets editingIconPack, 7 sets
                    // editingPage, which is also passed to update.
                    workspace.editingIconPack = true;
                    workspace.setEditMode(true);
                    workspace.appComponents.appsController.showAllApps(ComponentKeys.EDIT_MODE);
                    workspace.editBar.setShown(true,
                            workspace.editingPage);
                    return true;
                }
            case 7:
                {
                    int i = OptionsPopupView.RCtW4G3gHi7;
                    Workspace workspace = AppComponents.getLauncher(v.getContext()).workspace;
                    workspace.editingPage = true;
                    workspace.setEditMode(true);
                    workspace.appComponents.appsController.showAllApps(ComponentKeys.EDIT_MODE);
                    workspace.editBar.setShown(true,
                            workspace.editingPage);
                    return true;
                }
            case 8:
                OptionsPopupView.showOptionsAtView(v);
                return true;
            case 9:
                {
                    int i = OptionsPopupView.RCtW4G3gHi7;
                    LauncherModel holder = LauncherModel.getInstance();
                    if (holder != null) {
                        // holder.appComponents is used directly as a Context, whose statusbar
                        // system service receives the reflective call.
                        Context context = holder.appComponents;
                        if (context != null) {
                            try {
                                // StatusBarManager is reached by reflection; the null
                                // parameter-type and argument arrays look up and call the
                                // no-argument expandNotificationsPanel. Any exception, including a
                                // missing class or method, is swallowed and the press still counts
                                // as handled.
                                Class.forName("android.app.StatusBarManager")
                                        .getMethod("expandNotificationsPanel", null)
                                        .invoke(context.getSystemService("statusbar"), null);
                            } catch (Exception e) {
                                // expanding the status bar is best effort
                            }
                        }
                    }
                    return true;
                }
            case 10:
                {
                    int i = OptionsPopupView.RCtW4G3gHi7;
                    LauncherModel holder = LauncherModel.getInstance();
                    if (holder != null) {
                        Context context = holder.appComponents;
                        if (context != null) {
                            try {
                                // Same reflective call as code 9, but for expandSettingsPanel.
                                Class.forName("android.app.StatusBarManager").getMethod("expandSettingsPanel", null)
                                        .invoke(context.getSystemService("statusbar"), null);
                            } catch (Exception e) {
                                // expanding the status bar is best effort
                            }
                        }
                    }
                    return true;
                }
            case 11:
                {
                    int i = OptionsPopupView.RCtW4G3gHi7;
                    GestureUtils.lockScreen(v.getContext());
                    return true;
                }
            default:
                {
                    int i = OptionsPopupView.RCtW4G3gHi7;
                    AssistantLauncher.launchAssistant(v.getContext());
                    return true;
                }
        }
    }
}
