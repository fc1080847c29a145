/*
 * Tests that folders and tabs made on the drawer settings screens appear in a drawer that is
 * already open. Both tests go through add, which presses the editor's add button, fills the name
 * dialog's EditText, confirms, and idles the main looper so the new entry's apps screen shows
 * before an app row is tapped. Tapping an app row by its flattened component name adds that app.
 * Each test first empties the saved list, since stored folders and tabs carry over between tests.
 */
package projekt.launcher.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.launcher3.LauncherUtilities;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import projekt.launcher.DrawerChangesTest;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.Start;

@RunWith(RobolectricTestRunner.class)
public class DrawerFolderSettingsTest {

  /** On the editor's screen: taps its add button, names the new one and taps OK; its apps' screen opens. */
  private static void add(Activity settings, String name) {
    // The add button is the last clickable on the editor's screen, hence 1 from the end.
    FileSettingsTest.press(settings, 1);
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    ((EditText) shadowOf(dialog).getView()).setText(name);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Idling runs the posted navigation, so the route has moved to the new entry when the caller
    // checks it.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void aFolderMadeOnTheCustomFoldersScreenShowsInTheOpenDrawerUntilDeleted() throws Exception {
    // The preferences outlive a test here.
    LauncherUtilities.saveDrawerFolders(Collections.emptyList());
    // Installed before HOME opens, so the drawer lists the app and its row exists on the folder's
    // apps screen.
    ComponentName pad = DrawerChangesTest.install("com.example.pad", "Pad");
    ViewGroup list = DrawerChangesTest.openDrawer(Start.openHome());
    Activity settings = SettingsScreensTest.openSettings();
    SettingsScreensTest.tap(settings, "custom_folders");
    add(settings, "Notes");
    // The first folder made gets index 0 in its route.
    assertEquals("custom_folders/0", SettingsScreensTest.content(settings).route);
    // Tapping the app's row adds it to the folder, which makes the open drawer list the folder.
    SettingsScreensTest.tap(settings, pad.flattenToString());
    assertTrue(DrawerChangesTest.labels(list).contains("Notes"));
    // Back returns to the folder list, so the new folder's row, keyed by its route, can be tapped.
    settings.onBackPressed();
    SettingsScreensTest.tap(settings, "custom_folders/0");
    // The delete button.
    FileSettingsTest.press(settings, 1);
    // Deleting returns to the list screen and removes the folder from the open drawer.
    assertEquals("custom_folders", SettingsScreensTest.content(settings).route);
    assertFalse(DrawerChangesTest.labels(list).contains("Notes"));
  }

  @Test
  public void aTabMadeFromTheDrawerSettingsShowsInTheOpenDrawerWithItsApps() throws Exception {
    LauncherUtilities.saveDrawerTabs(Collections.emptyList());
    ComponentName pad = DrawerChangesTest.install("com.example.pad", "Pad");
    DrawerChangesTest.install("com.example.zoo", "Zoo");
    ProjektLauncher launcher = Start.openHome();
    DrawerChangesTest.openDrawer(launcher);
    Activity settings = SettingsScreensTest.openSettings();
    SettingsScreensTest.tap(settings, "drawer_tabs");
    add(settings, "Work");
    SettingsScreensTest.tap(settings, pad.flattenToString());
    // Strip index 0 is the default tab, so the new tab is the second label.
    assertEquals(Collections.singletonList("Work"), DrawerChangesTest.labels(launcher.appsView.tabStrip).subList(1, 2));
    launcher.appsView.tabStrip.getChildAt(1).performClick();
    // lists[1] is the list behind the tab at strip index 1.
    ViewGroup work = launcher.appsView.lists[1].recyclerView;
    assertTrue(work.isShown());
    assertTrue(DrawerChangesTest.labels(work).contains("Pad"));
    // Zoo was installed but never tapped, so only the chosen app fills the tab.
    assertFalse(DrawerChangesTest.labels(work).contains("Zoo"));
  }
}
