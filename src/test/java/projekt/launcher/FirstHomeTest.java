package projekt.launcher;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;

import hype.PreferenceChangeListener;
import hype.PrefsProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FirstHomeTest {

  /** The launcher's settings outlive a test here. */
  @After
  public void noColour() {
    PrefsProvider.getPrefs().prefs.edit().remove("drawer_background").commit();
  }

  @Test
  public void theFirstHomeOnFreshSettingsThrowsNothingAndShowsTheColours() throws Exception {
    // The launchers of earlier tests here are never destroyed, and would store the count again at once.
    SharedPreferences prefs = PrefsProvider.getPrefs().prefs;
    Map<Object, Object> listeners = ReflectionHelpers.getField(prefs, "mListeners");
    for (Object listener : new ArrayList<>(listeners.keySet())) {
      if (listener instanceof PreferenceChangeListener) {
        prefs.unregisterOnSharedPreferenceChangeListener((PreferenceChangeListener) listener);
      }
    }
    // A new install (no stored column count: the drawer stores it while it is made), and a drawer colour chosen.
    prefs.edit().remove("pref_drawer_columns").putInt("drawer_background", 0xFF336699).commit();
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
