package projekt.launcher;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;

import hype.PrefsProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstHomeTest {

  /** The launcher's settings outlive a test here. */
  @After
  public void noColour() {
    PrefsProvider.getPrefs().prefs.edit().remove("drawer_background").commit();
  }

  @Test
  public void theFirstHomeOnFreshSettingsThrowsNothingAndShowsTheColours() throws Exception {
    // The launchers of earlier tests here are never destroyed, and would store the count again at once:
    // they stop listening, and the column count is removed (a new install: the drawer stores it while it is made).
    new SettingChangesTest().quiet();
    // A drawer colour chosen.
    PrefsProvider.getPrefs().prefs.edit().putInt("drawer_background", 0xFF336699).commit();
    List<Throwable> thrown = new ArrayList<>();
    Thread.UncaughtExceptionHandler host = Thread.currentThread().getUncaughtExceptionHandler();
    Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> thrown.add(e));
    ProjektLauncher launcher;
    try {
      launcher = Start.openHome();
    } finally {
      Thread.currentThread().setUncaughtExceptionHandler(host);
    }
    assertEquals(new ArrayList<Throwable>(), thrown);
    assertEquals(0xFF336699, ((ColorDrawable) launcher.appsView.getBackground()).getColor());
  }
}
