/*
 * Checks that launches from the all-apps drawer are logged and turned into the drawer's
 * predictions header. Apps are registered with both the shadowed package manager and LauncherApps,
 * then opened by tapping their drawer icons. The header's icons are read back as comma-joined
 * package names. Prediction updates finish asynchronously, so both tests poll with short sleeps
 * before asserting, and the first also idles the main looper between sleeps.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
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
import hype.AppLaunch;
import hype.ComponentKeys;
import hype.PrefsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PredictionsTest {
  private static final ComponentName MAIL = new ComponentName("org.sample.mail", "org.sample.mail.Main");
  private static final ComponentName MAPS = new ComponentName("org.sample.maps", "org.sample.maps.Main");
  private static final ComponentName NOTES = new ComponentName("org.sample.notes", "org.sample.notes.Main");

  public static void install(ComponentName... apps) {
    Application app = RuntimeEnvironment.getApplication();
    LauncherApps launcherApps = app.getSystemService(LauncherApps.class);
    for (ComponentName cn : apps) {
      // The package manager entry lets resolveActivity find the activity; its result is then
      // registered with LauncherApps so the drawer lists the app.
      shadowOf(app.getPackageManager()).addActivityIfNotPresent(cn);
      shadowOf(launcherApps).addActivity(Process.myUserHandle(),
          launcherApps.resolveActivity(AppInfo.makeLaunchIntent(cn), Process.myUserHandle()));
    }
  }

  /** Taps the drawer's icon of each app, as often as it is named. */
  public static AppComponents launchFromTheDrawer(ComponentName... taps) throws Exception {
    AppComponents launcher = Start.openHome();
    ViewGroup list = launcher.appsView.lists[0].recyclerView;
    for (ComponentName app : taps) {
      // The drawer is shown again before each tap, since a launch can leave it, and the looper is
      // idled so the list has laid out its rows.
      launcher.appsController.showAllApps(ComponentKeys.ALL_APPS);
      shadowOf(Looper.getMainLooper()).idle();
      for (int i = 0; i < list.getChildCount(); i++) {
        View item = list.getChildAt(i);
        // Only laid-out children are scanned, so an app must fall within the rows the list has
        // created; every matching icon is clicked, once per time the app is named.
        if (item instanceof BubbleTextView && app.equals(((AppInfo) item.getTag()).componentName)) {
          item.performClick();
        }
      }
    }
    return launcher;
  }

  /** The packages of the predictions header's icons, in order. */
  public static String shown(ViewGroup header) {
    StringBuilder packages = new StringBuilder();
    for (int i = 0; i < header.getChildCount(); i++) {
      // For example, icons for mail then maps give "org.sample.mail,org.sample.maps".
      packages.append(i > 0 ? "," : "").append(((AppInfo) header.getChildAt(i).getTag()).componentName.getPackageName());
    }
    return packages.toString();
  }

  @Test
  public void launchesAreLoggedAndTheDrawerPredictsTheMostLaunchedFirst() throws Exception {
    install(MAIL, MAPS, NOTES);
    PrefsProvider.getInstance().preferences.edit().putBoolean("pref_show_predictions", true).commit();
    // Notes is launched once, maps twice and mail three times, so most-launched-first gives mail,
    // maps, notes.
    AppComponents launcher = launchFromTheDrawer(NOTES, MAPS, MAIL, MAPS, MAIL, MAIL);
    assertEquals(6, PrefsProvider.getAppDatabase().appLaunchDao().launchesSince(0).size());
    ViewGroup header = launcher.appsView.header;
    // The update work runs on its own thread, once per launch; the header hears of it on the main thread.
    String expected = "org.sample.mail,org.sample.maps,org.sample.notes";
    // At most 1000 rounds of 20 ms, about 20 s, before the assertion reports the last state seen.
    for (int i = 0; i < 1000 && !expected.equals(shown(header)); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(View.VISIBLE, header.getVisibility());
    assertEquals(expected, shown(header));
    // The preference is removed so later tests start with predictions off.
    PrefsProvider.getInstance().preferences.edit().remove("pref_show_predictions").commit();
  }

  @Test
  public void launchesOlderThanThreeWeeksDoNotCountAndTheRowStaysHiddenWhilePredictionsAreOff() throws Exception {
    install(MAIL, MAPS);
    for (int i = 0; i < 3; i++) {
      PrefsProvider.getAppDatabase().appLaunchDao()
          .insert(new AppLaunch(0, MAPS.getPackageName(), System.currentTimeMillis() - 22L * 24 * 60 * 60 * 1000));
    }
    AppComponents launcher = launchFromTheDrawer(MAIL);
    // Up to 250 rounds of 20 ms wait for the stored prediction list; it holds only mail, which
    // shows the old maps launches were ignored.
    for (int i = 0; i < 250 && !"org.sample.mail".equals(PrefsProvider.getInstance().preferences.getString("reflection_last_predictions", null)); i++) {
      Thread.sleep(20);
    }
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("org.sample.mail", PrefsProvider.getInstance().preferences.getString("reflection_last_predictions", null));
    // The predictions preference is never set in this test, and the header stays hidden even
    // though a prediction was stored.
    assertEquals(View.GONE, launcher.appsView.header.getVisibility());
  }
}
