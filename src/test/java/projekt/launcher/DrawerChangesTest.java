/*
 * Tests that keep the open drawer in step with changes to the installed apps. The shared helpers
 * are reused by other test classes: install puts an app into both the shadow PackageManager and
 * the shadow LauncherApps for a user, labels reads the texts a list shows, and openDrawer switches
 * to the all-apps state. Each test changes the apps through an install, a removal, a new day, a
 * hidden-apps preference or a private-space profile. It idles or polls the main looper before
 * reading labels. The private-space tests replace the LauncherApps binder with a proxy and put the
 * original back in a finally block.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ILauncherApps;
import android.content.pm.LauncherApps;
import android.content.pm.LauncherUserInfo;
import android.content.pm.UserInfo;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.launcher3.AppInfo;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.graphics.DrawableFactory;
import com.android.launcher3.popup.PopupContainerWithArrow;

import com.google.common.collect.Multimap;

import hype.AppListBuilder;
import hype.ComponentKeys;
import hype.PrefsProvider;
import hype.ThemeManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.shadows.ShadowUserManager;
import org.robolectric.util.ReflectionHelpers;

import projekt.launcher.utils.clock.DynamicDrawableFactory;

/** The open drawer follows the apps: installs, removals and reloads. */
@RunWith(RobolectricTestRunner.class)
public class DrawerChangesTest {

  /**
   * The default form uses the package plus ".Main" as the class name and the current user. For
   * example, "com.example.jot" becomes "com.example.jot.Main".
   */
  public static ComponentName install(String pkg, String label) {
    return install(new ComponentName(pkg, pkg + ".Main"), label, Process.myUserHandle());
  }

  /** Installs an app with one launcher activity and its label, for the user. */
  static ComponentName install(ComponentName component, String label, UserHandle user) {
    Application app = RuntimeEnvironment.getApplication();
    ActivityInfo info = new ActivityInfo();
    String pkg = component.getPackageName();
    info.packageName = pkg;
    info.name = component.getClassName();
    info.nonLocalizedLabel = label;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = pkg;
    // The activity is added to the package manager before resolveActivity is called. The info that
    // call returns is what gets listed for the user in LauncherApps.
    shadowOf(app.getPackageManager()).addOrUpdateActivity(info);
    LauncherApps apps = app.getSystemService(LauncherApps.class);
    shadowOf(apps).addActivity(user, apps.resolveActivity(AppInfo.makeLaunchIntent(component), user));
    return component;
  }

  /** The labels the list shows. */
  public static List<String> labels(ViewGroup list) {
    List<String> labels = new ArrayList<>();
    // Only the list's current child views are read, so the result holds just the items laid out at
    // the moment. Children that are not TextViews are skipped.
    for (int i = 0; i < list.getChildCount(); i++) {
      View item = list.getChildAt(i);
      if (item instanceof TextView) {
        labels.add(((TextView) item).getText().toString());
      }
    }
    return labels;
  }

  public static ViewGroup openDrawer(ProjektLauncher launcher) {
    // Returns the RecyclerView of the first list, the one holding the main apps.
    launcher.appsController.showAllApps(ComponentKeys.ALL_APPS);
    return launcher.appsView.lists[0].recyclerView;
  }

  private static ShadowLauncherApps launcherApps() {
    return shadowOf(RuntimeEnvironment.getApplication().getSystemService(LauncherApps.class));
  }

  @Test
  public void anAppInstalledOrRemovedWhileHomeIsOpenShowsInTheDrawerAtOnce() throws Exception {
    ViewGroup list = openDrawer(Start.openHome());
    install("com.example.jot", "Jot");
    launcherApps().notifyPackageAdded("com.example.jot");
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(labels(list).contains("Jot"));
    // The package's entries are removed from the shadow's static activity list by reflection, so
    // that any reload after the removal notice no longer finds the app.
    Multimap<?, ?> activities = ReflectionHelpers.getStaticField(ShadowLauncherApps.class, "activityList");
    activities.values().removeIf(a -> ((android.content.pm.LauncherActivityInfo) a)
        .getComponentName().getPackageName().equals("com.example.jot"));
    launcherApps().notifyPackageRemoved("com.example.jot");
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(labels(list).contains("Jot"));
  }

  @Test
  public void aNewDayReloadsTheDrawerOnTheMainThread() throws Exception {
    ViewGroup list = openDrawer(Start.openHome());
    install("com.example.tally", "Tally");
    DynamicDrawableFactory icons = (DynamicDrawableFactory) DrawableFactory.getInstance();
    // Moving the date icons' stored date back one day makes the date-change broadcast below count
    // as a new day.
    icons.dateIcons.lastDate = icons.dateIcons.lastDate.minusDays(1);
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
    // The reload runs on a background dispatcher; its result reaches the list on the main thread.
    for (int i = 0; i < 100 && !labels(list).contains("Tally"); i++) {
      // Polls up to 100 times at 20 ms intervals, about two seconds in all, and idles the main
      // looper each round so a result posted back can reach the list.
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(labels(list).contains("Tally"));
  }

  @Test
  public void aClosedLaunchersListsLeaveTheModel() {
    ActivityController<ProjektLauncher> home = Robolectric.buildActivity(ProjektLauncher.class).setup();
    ProjektLauncher launcher = home.get();
    // After the activity is destroyed, no AppListBuilder left in the model's listeners may hold
    // that activity as its context.
    home.pause().stop().destroy();
    for (Object list : ThemeManager.getInstance(launcher).appListener.appsModel.listeners) {
      assertFalse(((AppListBuilder) list).context == launcher);
    }
  }

  /** The labels of the popup that a long press on the list's item opens; the popup is closed again. */
  private static List<String> popup(ProjektLauncher launcher, ViewGroup list, String label) {
    DrawerViewsTest.item(list, label).performLongClick();
    PopupContainerWithArrow popup = PopupContainerWithArrow.getOpen(launcher);
    ((ViewGroup) popup.getParent()).removeView(popup);
    return labels(popup);
  }

  /** The system tells the launcher which profile is the private space; the service it replaced is returned. */
  private static Object tellPrivateSpace(LauncherApps launcherApps, UserHandle privateSpace) {
    Object service = ReflectionHelpers.getField(launcherApps, "mService");
    // The proxy answers only getLauncherUserInfo, and every other method returns null. The given
    // handle gets the private-profile user type and any other handle the full system type. For
    // example, UserHandle.of(10) yields USER_TYPE_PROFILE_PRIVATE with identifier 10, and user 0
    // yields USER_TYPE_FULL_SYSTEM.
    ReflectionHelpers.setField(launcherApps, "mService", Proxy.newProxyInstance(ILauncherApps.class.getClassLoader(),
        new Class<?>[] {ILauncherApps.class}, (proxy, method, args) -> !method.getName().equals("getLauncherUserInfo") ? null
            : new LauncherUserInfo.Builder(privateSpace.equals(args[0]) ? UserManager.USER_TYPE_PROFILE_PRIVATE
                : UserManager.USER_TYPE_FULL_SYSTEM, ((UserHandle) args[0]).getIdentifier()).build()));
    // The replaced service is returned so the caller can restore it. Both callers do so in a
    // finally block, even when an assertion fails.
    return service;
  }

  @Test
  public void privateSpaceAppsShowApartAndOnlyWhileItIsUnlocked() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    UserHandle privateSpace = UserHandle.of(10);
    LauncherApps launcherApps = UserManagerCompat.getInstance(app).context.getSystemService(LauncherApps.class);
    Object service = tellPrivateSpace(launcherApps, privateSpace);
    try {
      shadowOf(app.getSystemService(UserManager.class)).addProfile(0, 10, "Private", ShadowUserManager.FLAG_MANAGED_PROFILE);
      install("com.example.open", "Open");
      install(new ComponentName("com.example.abyss", "com.example.abyss.Main"), "Abyss", privateSpace);
      ProjektLauncher launcher = Start.openHome();
      ViewGroup list = openDrawer(launcher);
      // The private space's app follows the main list, in its own section.
      List<String> shown = labels(list);
      // A larger index for Abyss than for Open means the private section comes after the main apps
      // in the same list.
      assertTrue(shown.indexOf("Abyss") > shown.indexOf("Open"));
      String installInPrivate = launcher.getString(R.string.install_private_system_shortcut_label);
      assertTrue(popup(launcher, list, "Open").contains(installInPrivate));
      // Locking the private space withdraws its apps and its entry at once.
      app.getSystemService(UserManager.class).getUserInfo(10).flags |= UserInfo.FLAG_QUIET_MODE;
      app.sendBroadcast(new Intent(Intent.ACTION_PROFILE_UNAVAILABLE).putExtra(Intent.EXTRA_USER, privateSpace));
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(labels(list).contains("Abyss"));
      assertFalse(popup(launcher, list, "Open").contains(installInPrivate));
    } finally {
      ReflectionHelpers.setField(launcherApps, "mService", service);
    }
  }

  @Test
  public void aNewPrivateSpacesAppsShowInTheOpenDrawerAtOnce() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    UserHandle privateSpace = UserHandle.of(10);
    LauncherApps launcherApps = UserManagerCompat.getInstance(app).context.getSystemService(LauncherApps.class);
    Object service = tellPrivateSpace(launcherApps, privateSpace);
    try {
      ViewGroup list = openDrawer(Start.openHome());
      // The user sets up a private space, with its app; the system tells the launcher.
      shadowOf(app.getSystemService(UserManager.class)).addProfile(0, 10, "Private", ShadowUserManager.FLAG_MANAGED_PROFILE);
      install(new ComponentName("com.example.abyss", "com.example.abyss.Main"), "Abyss", privateSpace);
      // The profile and its app already exist, so this broadcast alone must make the already open
      // drawer pick them up.
      app.sendBroadcast(new Intent(Intent.ACTION_PROFILE_ADDED).putExtra(Intent.EXTRA_USER, privateSpace));
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(labels(list).contains("Abyss"));
    } finally {
      ReflectionHelpers.setField(launcherApps, "mService", service);
    }
  }

  @Test
  public void writingTheHiddenAppsRefreshesTheOpenDrawer() throws Exception {
    ComponentName cam = install("com.example.cam", "Cam");
    ViewGroup list = openDrawer(Start.openHome());
    // The hidden set holds flattened component names. No looper idle follows the commit, so the
    // drawer has to refresh within the preference change itself.
    PrefsProvider.getInstance().prefs.edit().putStringSet("all_apps_hide", Set.of(cam.flattenToString())).commit();
    assertFalse(labels(list).contains("Cam"));
    PrefsProvider.getInstance().prefs.edit().remove("all_apps_hide").commit();
    assertTrue(labels(list).contains("Cam"));
  }
}
