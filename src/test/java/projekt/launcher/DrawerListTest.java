/*
 * Tests the drawer's main list with a single installed app, Notes. The item helper finds an app's
 * view by the component in its AppInfo tag. The first test turns close-on-pause on while the
 * launcher runs and opens the drawer from the dock's all-apps button. It checks that launching
 * Notes returns to the NORMAL state with the drawer hidden. The second test checks the item's
 * title and top icon, that a tap launches the app, and that hiding the app removes its item.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.LauncherApps;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.AppInfo;
import com.android.launcher3.BubbleTextView;

import hype.AppComponents;
import hype.ComponentKeys;
import hype.PrefsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import projekt.launcher.utils.CustomAppFilter;

@RunWith(RobolectricTestRunner.class)
public class DrawerListTest {

  /** The list's item of the app, or null. */
  private static BubbleTextView item(ViewGroup list, ComponentName app) {
    for (int i = 0; i < list.getChildCount(); i++) {
      View item = list.getChildAt(i);
      // Each BubbleTextView child is expected to carry an AppInfo tag, since the cast throws
      // otherwise. When no child matches, the result is null.
      if (item instanceof BubbleTextView && app.equals(((AppInfo) item.getTag()).componentName)) {
        return (BubbleTextView) item;
      }
    }
    return null;
  }

  private static final ComponentName notes = new ComponentName("com.example.notes", "com.example.notes.Main");

  private static void installNotes() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(notes);
    LauncherApps launcherApps = app.getSystemService(LauncherApps.class);
    shadowOf(launcherApps).addActivity(Process.myUserHandle(),
        launcherApps.resolveActivity(AppInfo.makeLaunchIntent(notes), Process.myUserHandle()));
  }

  @Test
  public void withCloseDrawerOnPauseALaunchFromTheDrawerReturnsHome() throws Exception {
    installNotes();
    // This preference is committed before the launcher starts, so the dock is built with the
    // all-apps button that is clicked below.
    PrefsProvider.getInstance().preferences.edit().putBoolean("pages_show_app_drawer_icon", true).commit();
    ProjektLauncher launcher = Start.openHome();
    // Turned on while the launcher runs.
    PrefsProvider.getInstance().preferences.edit().putBoolean("pages_close_drawer_on_pause", true).commit();
    // Idling lets the change to close-on-pause reach the already running launcher before the
    // drawer is opened.
    shadowOf(Looper.getMainLooper()).idle();
    launcher.hotseatView.allAppsButton.performClick();
    assertSame(ComponentKeys.ALL_APPS, launcher.stateKey);
    item(launcher.appsView.lists[0].recyclerView, notes).performClick();
    assertSame(ComponentKeys.NORMAL, launcher.stateKey);
    assertEquals(View.GONE, launcher.appsView.getVisibility());
    // Both preferences are removed at the end so later tests in the same process start without
    // them.
    PrefsProvider.getInstance().preferences.edit().remove("pages_show_app_drawer_icon")
        .remove("pages_close_drawer_on_pause").commit();
  }

  @Test
  public void theOpenDrawerListsTheLoadedAppsOpensThemAndFollowsTheirChanges() throws Exception {
    installNotes();
    AppComponents launcher = Start.openHome();
    launcher.appsController.showAllApps(ComponentKeys.ALL_APPS);
    assertEquals(View.VISIBLE, launcher.appsView.getVisibility());
    ViewGroup list = launcher.appsView.lists[0].recyclerView;
    BubbleTextView item = item(list, notes);
    assertEquals(((AppInfo) item.getTag()).title, item.getText().toString());
    // Index 1 of the compound drawables is the top one, so the icon sits above the label.
    assertNotNull(item.getCompoundDrawables()[1]);
    // A tap opens the app.
    while (shadowOf(launcher).getNextStartedActivity() != null) { }
    // The queue was drained just before, so the next started activity is the one this click
    // started.
    item.performClick();
    assertEquals(notes, shadowOf(launcher).getNextStartedActivity().getComponent());
    // Hiding the app reloads the model; the list drops it.
    CustomAppFilter.setDashboardHidden(null, notes.flattenToString(), true);
    assertNull(item(list, notes));
  }
}
