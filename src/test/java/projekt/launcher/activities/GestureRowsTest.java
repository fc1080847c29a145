package projekt.launcher.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import hype.ActionCallback;
import hype.Clickables;
import hype.PrefsProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import projekt.launcher.DrawerChangesTest;

/** A gesture's row on the settings root names the action picked for it, and holds the picker below it. */
@RunWith(RobolectricTestRunner.class)
public class GestureRowsTest {

  /** Taps the row of the gesture (its place in gesture_titles) on the root; returns the taps of the picker shown below it. */
  public static List<Clickables.ClickElement> openPicker(Activity settings, int gesture) {
    List<Clickables.ClickElement> before = SettingsScreensTest.clicks(settings, handler -> true);
    List<Clickables.ClickElement> rows = new ArrayList<>();
    for (Clickables.ClickElement click : before) {
      if (click.onClick instanceof ActionCallback) {
        rows.add(click);
      }
    }
    int row = before.indexOf(rows.get(gesture));
    rows.get(gesture).onClick.invoke();
    List<Clickables.ClickElement> after = SettingsScreensTest.clicks(settings, handler -> true);
    return after.subList(row + 1, row + 1 + after.size() - before.size());
  }

  @Test
  public void anAppPickedForTheSwipeUpIsNamedOnItsRow() throws Exception {
    DrawerChangesTest.install("com.example.rowmail", "Row mail");
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .getInternalMutablePackageInfo("com.example.rowmail").applicationInfo.nonLocalizedLabel = "Row mail";
    Activity settings = SettingsScreensTest.openSettings();
    // The apps' tab comes first; the one app installed is its row.
    openPicker(settings, 2).get(0).onClick.invoke();
    List<String> texts = SettingsScreensTest.view(settings).composer.texts;
    assertEquals("Row mail", texts.get(texts.indexOf("Swipe up") + 1));
    // The picker, titled as its row, is closed; no row is left for the back gesture, which nothing reads.
    assertEquals(texts.indexOf("Swipe up"), texts.lastIndexOf("Swipe up"));
    assertFalse(texts.contains("Back"));
    PrefsProvider.getPrefs().prefs.edit().remove("pref_swipe_up_action").commit();
  }
}
