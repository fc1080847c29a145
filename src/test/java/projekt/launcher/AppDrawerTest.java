/*
 * Tests the drawer's data paths. An app installed through the LauncherApps shadow appears in the
 * launcher's app model, and hiding and then unhiding it through CustomAppFilter takes it out and
 * brings it back. The filter rejects the hidden set and the launcher's own activity. Drawer tabs
 * and folders survive a save and reload through preferences: tabs come back sorted by position
 * with rebuilt launch intents, folders of a removed tab are reset to -1, and unreadable or null
 * stored tabs load as an empty list.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.os.Process;

import com.android.launcher3.AppFilter;
import com.android.launcher3.AppInfo;
import com.android.launcher3.LauncherUtilities;
import com.android.launcher3.ShortcutInfo;

import hype.PrefsProvider;
import hype.ThemeManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import projekt.launcher.providers.DrawerFolderInfo;
import projekt.launcher.utils.CustomAppFilter;

@RunWith(RobolectricTestRunner.class)
public class AppDrawerTest {

  private static final ComponentName MAIL = new ComponentName("com.example.mail", "com.example.mail.Main");

  /**
   * Builds a LauncherActivityInfo for the current user from a bare ActivityInfo and registers it
   * with the LauncherApps shadow, so the model lists the app when it loads. The constructor is
   * reached through reflection.
   */
  private static void install(Application app, ComponentName cn) {
    ActivityInfo info = new ActivityInfo();
    info.packageName = cn.getPackageName();
    info.name = cn.getClassName();
    info.nonLocalizedLabel = "Mail";
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = cn.getPackageName();
    LauncherActivityInfoInternal internal = new LauncherActivityInfoInternal(info, null, Process.myUserHandle());
    LauncherActivityInfo activity = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
        ClassParameter.from(android.content.Context.class, app),
        ClassParameter.from(LauncherActivityInfoInternal.class, internal));
    shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), activity);
  }

  /**
   * Reads the component names currently in the theme manager's app model, so each assertion sees
   * the list as it stands after any reload.
   */
  private static List<ComponentName> launcherApps(Application app) {
    List<ComponentName> names = new ArrayList<>();
    for (Object info : ThemeManager.getInstance(app).appListener.appModel.appInfos) {
      names.add(((AppInfo) info).componentName);
    }
    return names;
  }

  @Test
  public void hidingAnAppTakesItOutOfTheLauncherListAndShowingBringsItBack() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    install(app, MAIL);
    // Opening home loads the model, which picks up the app installed above.
    Start.openHome();
    assertTrue(launcherApps(app).contains(MAIL));
    // Hiding reloads the model (LauncherHelpers.notifyUserProfiles), which filters the apps again.
    CustomAppFilter.setDashboardHidden(null, MAIL.flattenToString(), true);
    assertFalse(launcherApps(app).contains(MAIL));
    CustomAppFilter.setDashboardHidden(null, MAIL.flattenToString(), false);
    assertTrue(launcherApps(app).contains(MAIL));
  }

  @Test
  public void filterHidesAppsHiddenFromTheListAndTheLauncherItself() {
    Application app = RuntimeEnvironment.getApplication();
    AppFilter filter = AppFilter.newInstance(app);
    assertTrue(filter instanceof CustomAppFilter);
    // The filter was created before this commit, so the hidden set must be read when shouldShowApp
    // runs.
    PrefsProvider.getInstance().prefs.edit()
        .putStringSet("all_apps_hide", Collections.singleton(MAIL.flattenToString())).commit();
    assertFalse(filter.shouldShowApp(MAIL));
    // The launcher's own activity is rejected even though it isn't in the hidden set.
    assertFalse(filter.shouldShowApp(new ComponentName(app, ProjektLauncher.class)));
    assertTrue(filter.shouldShowApp(new ComponentName("com.example.maps", "com.example.maps.Main")));
  }

  /**
   * Builds a tab or folder holding one Mail shortcut. tabId identifies a tab, and tabIdForFolder
   * names the tab a folder sits in, with -1 for none.
   */
  private static DrawerFolderInfo folder(String title, int tabId, int tabIdForFolder, int position) {
    DrawerFolderInfo folder = new DrawerFolderInfo();
    folder.title = title;
    folder.tabId = tabId;
    folder.tabIdForFolder = tabIdForFolder;
    folder.position = position;
    ShortcutInfo item = new ShortcutInfo();
    item.componentName = MAIL.flattenToString();
    item.title = "Mail";
    folder.contents = new ArrayList<>(Collections.singletonList(item));
    return folder;
  }

  @Test
  public void drawerTabsAndFoldersSurviveAReload() {
    RuntimeEnvironment.getApplication();
    // Work has position 1 and Play has position 0, so loading must swap them.
    LauncherUtilities.saveDrawerTabs(Arrays.asList(folder("Work", 5, -1, 1), folder("Play", 3, -1, 0)));
    LauncherUtilities.saveDrawerFolders(Collections.singletonList(folder("Mail", -1, 5, 0)));

    List<DrawerFolderInfo> tabs = LauncherUtilities.loadDrawerTabs();
    assertEquals(2, tabs.size());
    // Tabs come back in their stored position order.
    assertEquals("Play", tabs.get(0).title.toString());
    // Work, now second, keeps its id of 5.
    assertEquals(5, tabs.get(1).tabId);
    ShortcutInfo item = (ShortcutInfo) tabs.get(1).contents.get(0);
    // The launch intent is rebuilt from the saved component.
    assertEquals(MAIL, item.intent.getComponent());
    List<DrawerFolderInfo> folders = LauncherUtilities.loadDrawerFolders();
    assertEquals("Mail", folders.get(0).title.toString());
    assertEquals(5, folders.get(0).tabIdForFolder);
  }

  @Test
  public void foldersOfARemovedTabMoveOutOfIt() {
    RuntimeEnvironment.getApplication();
    LauncherUtilities.saveDrawerTabs(Collections.singletonList(folder("Work", 5, -1, 0)));
    LauncherUtilities.saveDrawerFolders(Arrays.asList(folder("Kept", -1, 5, 0), folder("Lost", -1, 9, 1)));
    // Only tab 5 exists, so the folder pointing at tab 9 is reset to -1 while the folder in tab 5
    // keeps its tab.
    LauncherUtilities.resetInvalidDrawerTabIds();
    List<DrawerFolderInfo> folders = LauncherUtilities.loadDrawerFolders();
    assertEquals(5, folders.get(0).tabIdForFolder);
    assertEquals(-1, folders.get(1).tabIdForFolder);
  }

  @Test
  public void unreadableOrMissingTabsLoadAsNone() {
    RuntimeEnvironment.getApplication();
    // Text that isn't valid JSON must load as no tabs instead of failing.
    PrefsProvider.getInstance().preferences.edit().putString("drawer_tabs", "{not json").commit();
    assertTrue(LauncherUtilities.loadDrawerTabs().isEmpty());
    // Saving null stores an empty JSON array rather than removing the key.
    LauncherUtilities.saveDrawerTabs(null);
    assertEquals("[]", PrefsProvider.getInstance().preferences.getString("drawer_tabs", null));
    assertTrue(LauncherUtilities.loadDrawerTabs().isEmpty());
  }
}
