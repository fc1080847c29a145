/*
 * Checks the launch statistics screen from start to end: three installed apps are launched from
 * the drawer four times, the statistics screen lists them, and its export shares a zip through the
 * app's file provider. Installing, launching, tapping a preference and pressing a button come from
 * helpers of the predictions and settings tests. The zip is read back through the content resolver
 * and must hold six CSV entries in a set order.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import projekt.launcher.activities.FileSettingsTest;
import projekt.launcher.activities.SettingsActivity;
import projekt.launcher.activities.SettingsScreensTest;

@RunWith(RobolectricTestRunner.class)
public class LaunchStatsTest {
  private static final ComponentName MAIL = new ComponentName("org.sample.mail", "org.sample.mail.Main");
  private static final ComponentName MAPS = new ComponentName("org.sample.maps", "org.sample.maps.Main");
  private static final ComponentName NOTES = new ComponentName("org.sample.notes", "org.sample.notes.Main");

  @Test
  public void theStatisticsScreenListsTheLaunchedAppsAndItsExportSharesTheZip() throws Exception {
    PredictionsTest.install(MAIL, MAPS, NOTES);
    // Mail is launched twice, so three apps and four launches give the report's "apps 3" and
    // "entries 4".
    PredictionsTest.launchFromTheDrawer(MAIL, MAPS, MAIL, NOTES);
    Application app = RuntimeEnvironment.getApplication();
    Activity settings = Start.open(new Intent().setClassName(app, SettingsActivity.class.getName()));
    SettingsScreensTest.tap(settings, "launch_stats");
    // The report is built on a background thread; the screen shows it once built.
    for (int i = 0; i < 250 && SettingsScreensTest.content(settings).launchStats.v2Scores.isEmpty(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // One more idle lets the screen take in the report the last round delivered.
    shadowOf(Looper.getMainLooper()).idle();
    String report = SettingsScreensTest.view(settings).composer.texts.get(0);
    // The report is the failure message, so a mismatch prints what the screen showed.
    assertTrue(report, report.startsWith("apps 3\nentries 4\n\norg.sample.mail\norg.sample.maps\norg.sample.notes\n"));

    // The intent started by the second button wraps the share intent in EXTRA_INTENT, as a chooser
    // does.
    Intent send = FileSettingsTest.press(settings, 1).getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    Uri zip = send.getParcelableExtra(Intent.EXTRA_STREAM);
    assertEquals("projekt.launcher.provider", zip.getAuthority());
    // The shared file's name starts with this prefix; the rest of the name is not checked.
    assertTrue(zip.getLastPathSegment().startsWith("suggestions-stats_"));
    List<String> names = new ArrayList<>();
    // The app it is shared with reads it through the provider, from the root its paths name (left open: closing a
    // provider's descriptor here needs java.io opened to Robolectric).
    ZipInputStream in = new ZipInputStream(app.getContentResolver().openInputStream(zip));
    for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
      names.add(entry.getName());
    }
    // List equality also checks that the entries come in this order.
    assertEquals(List.of("main.csv", "launch_count.csv", "v1a.csv", "v1b.csv", "v2.csv", "full_entries.csv"), names);
  }
}
