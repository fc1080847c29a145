package projekt.launcher.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import hype.ActionCallback;
import hype.Clickables;
import hype.PrefsProvider;
import hype.ShortcutBinder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import projekt.launcher.DrawerChangesTest;
import projekt.launcher.HomeTouchTest;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.Start;

/** A gesture's picker offers an app and a shortcut: its row then names it, and a swipe up set to one opens it. */
@RunWith(RobolectricTestRunner.class)
public class GesturePickerTest {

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

  private static Intent swipeUp() throws Exception {
    ProjektLauncher launcher = Start.openHome();
    while (shadowOf(launcher).getNextStartedActivity() != null) { }
    HomeTouchTest.touch(launcher, false, 0, -300);
    return shadowOf(launcher).getNextStartedActivity();
  }

  @Test
  public void anAppPickedForTheSwipeUpOpensOnIt() throws Exception {
    ComponentName mail = DrawerChangesTest.install("com.example.gesturemail", "Gesture mail");
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .getInternalMutablePackageInfo("com.example.gesturemail").applicationInfo.nonLocalizedLabel = "Gesture mail";
    IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
    main.addCategory(Intent.CATEGORY_LAUNCHER);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(mail, main);
    Activity settings = SettingsScreensTest.openSettings();
    // Back closes the picker and leaves the settings open.
    int rows = SettingsScreensTest.clicks(settings, handler -> true).size();
    openPicker(settings, 2);
    settings.onBackPressed();
    assertEquals(rows, SettingsScreensTest.clicks(settings, handler -> true).size());
    assertFalse(settings.isFinishing());
    // The apps' tab comes first; the one app installed is its row.
    openPicker(settings, 2).get(0).onClick.invoke();
    SharedPreferences prefs = PrefsProvider.getPrefs().prefs;
    assertEquals("custom_app;com.example.gesturemail", prefs.getString("pref_swipe_up_action", null));
    // Its row names the app; the picker, titled as its row, is closed; no row is left for the back gesture, which nothing reads.
    List<String> texts = SettingsScreensTest.view(settings).composer.texts;
    assertEquals("Gesture mail", texts.get(texts.indexOf("Swipe up") + 1));
    assertEquals(texts.indexOf("Swipe up"), texts.lastIndexOf("Swipe up"));
    assertFalse(texts.contains("Back"));
    assertEquals(mail, swipeUp().getComponent());
    prefs.edit().remove("pref_swipe_up_action").commit();
  }

  @Test
  public void freshRowsNameTheGesturesDefaultsAndNothingPickedStopsTheSwipeUp() throws Exception {
    Activity settings = SettingsScreensTest.openSettings();
    String[] titles = settings.getResources().getStringArray(projekt.launcher.R.array.gesture_titles);
    String[] actions = {"Lock screen", "Nothing", "All apps", "Nothing", "Notifications", "Nothing"};
    List<String> texts = SettingsScreensTest.view(settings).composer.texts;
    for (int i = 0; i < actions.length; i++) {
      assertEquals(actions[i], texts.get(texts.indexOf(titles[i]) + 1));
    }
    // The picker's "Nothing" stands before its actions; picked, the row reads it and a swipe up does nothing.
    List<Clickables.ClickElement> rows = openPicker(settings, 2);
    rows.get(rows.size() - settings.getResources().getStringArray(projekt.launcher.R.array.shortcut_actions_values).length - 1)
        .onClick.invoke();
    texts = SettingsScreensTest.view(settings).composer.texts;
    assertEquals("Nothing", texts.get(texts.indexOf("Swipe up") + 1));
    ProjektLauncher launcher = Start.openHome();
    HomeTouchTest.touch(launcher, false, 0, -300);
    assertEquals(hype.ComponentKeys.NORMAL, launcher.stateKey);
    PrefsProvider.getPrefs().prefs.edit().remove("pref_swipe_up_action").commit();
  }

  @Test
  public void aShortcutPickedForTheSwipeUpStartsItsIntentOnIt() throws Exception {
    // A made-up app's shortcut activity.
    ComponentName maker = new ComponentName("com.example.notes", "com.example.notes.NewNote");
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(maker);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .addIntentFilterForActivity(maker, new IntentFilter(Intent.ACTION_CREATE_SHORTCUT));
    SharedPreferences prefs = PrefsProvider.getPrefs().prefs;
    prefs.edit().remove("pref_swipe_up_action").commit();
    Activity settings = SettingsScreensTest.openSettings();
    Clickables.ClickElement row = null;
    for (Clickables.ClickElement click : openPicker(settings, 2)) {
      if (click.onClick instanceof ShortcutBinder && ((ShortcutBinder) click.onClick).title.equals(maker.getClassName())) {
        row = click;
      }
    }
    // Tapped, the activity is asked for a shortcut; left without one, nothing is stored.
    ShadowActivity shadow = shadowOf(settings);
    row.onClick.invoke();
    ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_CREATE_SHORTCUT, asked.intent.getAction());
    assertEquals(maker, asked.intent.getComponent());
    shadow.receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
    assertNull(prefs.getString("pref_swipe_up_action", null));
    // Nor when it answers without a shortcut.
    row.onClick.invoke();
    shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
    assertNull(prefs.getString("pref_swipe_up_action", null));
    // The shortcut it returns is stored, and a swipe up starts its intent.
    row.onClick.invoke();
    asked = shadow.getNextStartedActivityForResult();
    Intent note = new Intent("com.example.notes.OPEN").setClassName("com.example.notes", "com.example.notes.Note");
    shadow.receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
        .putExtra(Intent.EXTRA_SHORTCUT_INTENT, note).putExtra(Intent.EXTRA_SHORTCUT_NAME, "New note"));
    assertTrue(prefs.getString("pref_swipe_up_action", "").startsWith("custom_shortcut;"));
    // Its row shows the shortcut's name.
    java.util.List<String> texts = SettingsScreensTest.view(settings).composer.texts;
    assertEquals("New note", texts.get(texts.indexOf("Swipe up") + 1));
    Intent started = swipeUp();
    assertEquals("com.example.notes.OPEN", started.getAction());
    assertEquals(note.getComponent(), started.getComponent());
    prefs.edit().remove("pref_swipe_up_action").commit();
  }
}
