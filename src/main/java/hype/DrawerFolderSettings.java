package hype;

import android.app.AlertDialog;
import android.widget.EditText;

import com.android.launcher3.LauncherUtilities;
import com.android.launcher3.ShortcutInfo;

import java.util.List;

import projekt.launcher.providers.DrawerFolderInfo;

/**
 * The editors of the drawer's own folders ("custom_folders", which the drawer folders screen's row
 * opens) and tabs ("drawer_tabs", the row beside it), which the tree holds as their saving only:
 * the screen lists the saved ones and its button asks for the name of a new one; a saved one's
 * screen lists the apps with the app selections' rows, checked while the app is in it, and its
 * button deletes it. Each change is saved through saveDrawerFolders or saveDrawerTabs, whose keys
 * the open launcher reloads its drawer on.
 */
public final class DrawerFolderSettings implements ItemClickHandler {
    public static final String FOLDERS = "custom_folders";
    public static final String TABS = "drawer_tabs";

    private final SettingsContent settings;
    // The composer of the last composition.
    private ActionRequest composer;

    public DrawerFolderSettings(SettingsContent settings) {
        this.settings = settings;
    }

    // The editor of the route (FOLDERS or TABS), or null.
    private static String kind(String route) {
        return route == null ? null : route.startsWith(FOLDERS) ? FOLDERS : route.startsWith(TABS) ? TABS : null;
    }

    private static List<DrawerFolderInfo> load(String kind) {
        return FOLDERS.equals(kind) ? LauncherUtilities.loadDrawerFolders() : LauncherUtilities.loadDrawerTabs();
    }

    private static void save(String kind, List<DrawerFolderInfo> list) {
        if (FOLDERS.equals(kind)) {
            LauncherUtilities.saveDrawerFolders(list);
        } else {
            LauncherUtilities.saveDrawerTabs(list);
        }
    }

    /** Composes the screen of the settings' route, if it is one of these. */
    public void compose(ActionRequest request) {
        composer = request;
        String route = settings.route;
        String kind = kind(route);
        if (kind == null) {
            return;
        }
        List<DrawerFolderInfo> list = load(kind);
        if (route.equals(kind)) {
            for (int i = 0; i < list.size(); i++) {
                settings.composeItem(new NavigationItem(String.valueOf(list.get(i).title), null, null, false, kind + "/" + i, 6),
                        settings, request);
            }
            FileSettings.button(() -> add(kind), request);
            return;
        }
        int index = Integer.parseInt(route.substring(kind.length() + 1));
        DrawerFolderInfo folder = list.get(index);
        AppSelectionModel selection = new AppSelectionModel(component -> folder.contents.stream()
                .anyMatch(item -> component.flattenToString().equals(item.componentName)));
        new LauncherTask2(selection, settings.activity, null, (byte) 7).invokeSuspend(UnitValue.INSTANCE);
        for (Object entry : ((AppListState) selection.uiState.getValue()).shortcuts.entrySet()) {
            java.util.Map.Entry app = (java.util.Map.Entry) entry;
            settings.composeItem(new SettingsContent.AppItem((ShortcutRequest) app.getKey(), (Boolean) app.getValue()), this,
                    request);
        }
        FileSettings.button(() -> {
            list.remove(index);
            // Back first: the save composes the open screen again at once, and the deleted one's is gone.
            settings.navigation.run();
            save(kind, list);
            return UnitValue.INSTANCE;
        }, request);
    }

    // Asks for the name; a new one of that name is saved, and its apps' screen opens.
    private Object add(String kind) {
        EditText name = new EditText(settings.activity);
        new AlertDialog.Builder(settings.activity).setView(name).setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    List<DrawerFolderInfo> list = load(kind);
                    DrawerFolderInfo folder = new DrawerFolderInfo();
                    folder.title = name.getText().toString();
                    if (TABS.equals(kind)) {
                        // A tab gets an id of its own and the place after the others.
                        folder.tabId = 0;
                        for (DrawerFolderInfo tab : list) {
                            folder.tabId = Math.max(folder.tabId, tab.tabId + 1);
                            folder.position = Math.max(folder.position, tab.position + 1);
                        }
                    }
                    list.add(folder);
                    save(kind, list);
                    PageController.trace(settings.navigation, kind + "/" + (list.size() - 1));
                }).show();
        return UnitValue.INSTANCE;
    }

    // A tap on an app's row: the app leaves or joins the open folder or tab.
    @Override
    public void onItemClick(SettingsItem item) {
        String kind = kind(settings.route);
        List<DrawerFolderInfo> list = load(kind);
        DrawerFolderInfo folder = list.get(Integer.parseInt(settings.route.substring(kind.length() + 1)));
        ShortcutRequest app = ((SettingsContent.AppItem) item).app;
        if (!folder.contents.removeIf(shortcut -> item.getKey().equals(shortcut.componentName))) {
            ShortcutInfo shortcut = new ShortcutInfo();
            shortcut.componentName = item.getKey();
            shortcut.title = app.title;
            folder.contents.add(shortcut);
        }
        save(kind, list);
        composer.recompose.run();
    }
}
