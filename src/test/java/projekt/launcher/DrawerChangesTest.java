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
import android.content.pm.LauncherApps;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.launcher3.AppInfo;
import com.android.launcher3.graphics.DrawableFactory;

import com.google.common.collect.Multimap;

import hype.AppListBuilder;
import hype.ComponentKeys;
import hype.ThemeManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.util.ReflectionHelpers;

import projekt.launcher.utils.clock.DynamicDrawableFactory;

/** The open drawer follows the apps: installs, removals and reloads. */
@RunWith(RobolectricTestRunner.class)
public class DrawerChangesTest {

  /** Installs an app with one launcher activity and its label. */
  static ComponentName install(String pkg, String label) {
    Application app = RuntimeEnvironment.getApplication();
    ActivityInfo info = new ActivityInfo();
    info.packageName = pkg;
    info.name = pkg + ".Main";
    info.nonLocalizedLabel = label;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = pkg;
    shadowOf(app.getPackageManager()).addOrUpdateActivity(info);
    ComponentName component = new ComponentName(pkg, info.name);
    LauncherApps apps = app.getSystemService(LauncherApps.class);
    shadowOf(apps).addActivity(Process.myUserHandle(),
        apps.resolveActivity(AppInfo.makeLaunchIntent(component), Process.myUserHandle()));
    return component;
  }

  /** The labels the list shows. */
  static List<String> labels(ViewGroup list) {
    List<String> labels = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      View item = list.getChildAt(i);
      if (item instanceof TextView) {
        labels.add(((TextView) item).getText().toString());
      }
    }
    return labels;
  }

  static ViewGroup openDrawer(ProjektLauncher launcher) {
    launcher.appsController.showAllApps(ComponentKeys.ALL_APPS);
    return launcher.appsView.gOIQfujOwP[0].Tn3R5ZoqkmT6n10ysioXq3T;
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
    icons.dateIcons.lastDate = icons.dateIcons.lastDate.minusDays(1);
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
    // The reload runs on a background dispatcher; its result reaches the list on the main thread.
    for (int i = 0; i < 100 && !labels(list).contains("Tally"); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(labels(list).contains("Tally"));
  }

  @Test
  public void aClosedLaunchersListsLeaveTheModel() {
    ActivityController<ProjektLauncher> home = Robolectric.buildActivity(ProjektLauncher.class).setup();
    ProjektLauncher launcher = home.get();
    home.pause().stop().destroy();
    for (Object list : ThemeManager.getInstance(launcher).appListener.appsModel.listeners) {
      assertFalse(((AppListBuilder) list).context == launcher);
    }
  }
}
