/*
 * Tests that icon-size sliders moved in the settings resize the icons of a HOME that is already
 * open. Each test opens HOME first, moves sliders found through ColourRowsTest.slider, and idles
 * the main looper so work posted by the preference listeners runs. It then compares an icon's
 * sizes with the launcher state's scale times the slider fraction. The After method removes the
 * three size keys, so each test starts from the defaults.
 */
package projekt.launcher.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Looper;
import android.view.ViewGroup;

import com.android.launcher3.BubbleTextView;

import hype.PrefsProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import projekt.launcher.DrawerChangesTest;
import projekt.launcher.DrawerViewsTest;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.Start;
import projekt.launcher.WorkspaceItemsTest;

/** Icon and title sizes set in the settings while HOME is open, and the icons HOME then shows. */
@RunWith(RobolectricTestRunner.class)
public class IconSizesTest {

  @After
  public void takeBackPrefs() {
    PrefsProvider.getInstance().preferences.edit().remove("pref_custom_icon_size").remove("pref_custom_dock_icon_size")
        .remove("pref_custom_dock_icon_text_scale").commit();
  }

  @Test
  public void theDrawerIconSizeResizesTheOpenDrawersIcons() throws Exception {
    DrawerChangesTest.install("com.example.pad", "Pad");
    ProjektLauncher launcher = Start.openHome();
    ViewGroup list = DrawerChangesTest.openDrawer(launcher);
    // The preferences hold their listeners weakly.
    System.gc();
    Activity settings = SettingsScreensTest.openSettings();
    SettingsScreensTest.tap(settings, "icons");
    // 150 means 1.5 times the drawer scale; for example, a drawerScale of 100 gives a width of
    // 150.
    ColourRowsTest.slider(settings, "pref_custom_icon_size").onValueChange.invoke(150f);
    // The resize is posted to the main looper, so it is run before the icon is measured.
    shadowOf(Looper.getMainLooper()).idle();
    BubbleTextView pad = (BubbleTextView) DrawerViewsTest.item(list, "Pad");
    assertEquals((int) (1.5f * launcher.launcherState.drawerScale), pad.background.getBounds().width());
  }

  @Test
  public void theDockIconAndTitleSizesResizeTheDocksIcons() throws Exception {
    ComponentName mail = new ComponentName("com.example.mail2", "com.example.mail2.Main");
    WorkspaceItemsTest.install(mail);
    ProjektLauncher launcher = Start.openHome();
    // Dropping at x 5, five pixels below the dock's top, places the app in the dock.
    WorkspaceItemsTest.dragFromDrawer(launcher, mail, 5f, launcher.hotseatView.getTop() + 5f);
    Activity settings = SettingsScreensTest.openSettings();
    SettingsScreensTest.tap(settings, "dock");
    ColourRowsTest.slider(settings, "pref_custom_dock_icon_size").onValueChange.invoke(150f);
    // 50 halves the title size relative to hotseatTextSize.
    ColourRowsTest.slider(settings, "pref_custom_dock_icon_text_scale").onValueChange.invoke(50f);
    shadowOf(Looper.getMainLooper()).idle();
    BubbleTextView icon = WorkspaceItemsTest.placed(launcher.hotseatView.layout, mail);
    assertEquals((int) (1.5f * launcher.launcherState.hotseatScale), icon.background.getBounds().width());
    // The expected value is truncated to int, matching how the size is compared with getTextSize.
    assertEquals((int) (0.5f * launcher.launcherState.hotseatTextSize), icon.getTextSize(), 0f);
  }
}
