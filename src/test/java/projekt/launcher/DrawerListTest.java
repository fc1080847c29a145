package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.LauncherApps;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.AppInfo;
import com.android.launcher3.BubbleTextView;

import hype.AppComponents;
import hype.ComponentKeys;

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
      if (item instanceof BubbleTextView && app.equals(((AppInfo) item.getTag()).componentName)) {
        return (BubbleTextView) item;
      }
    }
    return null;
  }

  @Test
  public void theOpenDrawerListsTheLoadedAppsOpensThemAndFollowsTheirChanges() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ComponentName notes = new ComponentName("com.example.notes", "com.example.notes.Main");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(notes);
    LauncherApps launcherApps = app.getSystemService(LauncherApps.class);
    shadowOf(launcherApps).addActivity(Process.myUserHandle(),
        launcherApps.resolveActivity(AppInfo.makeLaunchIntent(notes), Process.myUserHandle()));
    AppComponents launcher = Start.openHome();
    launcher.appsController.showAllApps(ComponentKeys.ALL_APPS);
    assertEquals(View.VISIBLE, launcher.appsView.getVisibility());
    ViewGroup list = launcher.appsView.gOIQfujOwP[0].Tn3R5ZoqkmT6n10ysioXq3T;
    BubbleTextView item = item(list, notes);
    assertEquals(((AppInfo) item.getTag()).title, item.getText().toString());
    assertNotNull(item.getCompoundDrawables()[1]);
    // A tap opens the app.
    while (shadowOf(launcher).getNextStartedActivity() != null) { }
    item.performClick();
    assertEquals(notes, shadowOf(launcher).getNextStartedActivity().getComponent());
    // Hiding the app reloads the model; the list drops it.
    CustomAppFilter.setDashboardHidden(null, notes.flattenToString(), true);
    assertNull(item(list, notes));
  }
}
