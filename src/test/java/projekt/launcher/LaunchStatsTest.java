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

import hype.AppLaunchStats;
import hype.Closer;
import hype.LauncherTask2;
import hype.ScopeSupport;
import hype.SuggestionStats;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import projekt.launcher.activities.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchStatsTest {
  private static final ComponentName MAIL = new ComponentName("org.sample.mail", "org.sample.mail.Main");
  private static final ComponentName MAPS = new ComponentName("org.sample.maps", "org.sample.maps.Main");
  private static final ComponentName NOTES = new ComponentName("org.sample.notes", "org.sample.notes.Main");

  @Test
  public void theStatisticsReportListsTheLaunchedAppsAndTheExportSharesItsZip() throws Exception {
    PredictionsTest.install(MAIL, MAPS, NOTES);
    PredictionsTest.launchFromTheDrawer(MAIL, MAPS, MAIL, NOTES);
    // The screen's model starts its report.
    SuggestionStats stats = new SuggestionStats();
    Closer.launch(ScopeSupport.scopeOf(stats), null, 0, new AppLaunchStats(stats, null, (byte) 0), 3);
    for (int i = 0; i < 250 && stats.v2Scores.isEmpty(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    String log = (String) stats.log.getValue();
    assertTrue(log, log.startsWith("apps 3\nentries 4\n\norg.sample.mail\norg.sample.maps\norg.sample.notes\n"));

    Application app = RuntimeEnvironment.getApplication();
    // The export from the settings screen.
    Activity settings = Start.open(new Intent().setClassName(app, SettingsActivity.class.getName()));
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LauncherTask2(settings, stats, null, (byte) 9));
    Intent send = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    Uri zip = send.getParcelableExtra(Intent.EXTRA_STREAM);
    assertEquals("projekt.launcher.provider", zip.getAuthority());
    File written = new File(settings.getCacheDir(), zip.getLastPathSegment());
    assertTrue(written.getName().startsWith("suggestions-stats_"));
    List<String> names = new ArrayList<>();
    try (ZipInputStream in = new ZipInputStream(new FileInputStream(written))) {
      for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
        names.add(entry.getName());
      }
    }
    assertEquals(List.of("main.csv", "launch_count.csv", "v1a.csv", "v1b.csv", "v2.csv", "full_entries.csv"), names);
  }
}
