/*
 * Checks which theme a newly built home screen gets for each dark_mode value, first in day and
 * then in night configuration.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import hype.ApplicationHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {

  /**
   * Strips the listeners, stores the value, and returns the theme id of a launcher built after the
   * change.
   */
  private static int homeThemeWith(String darkMode) {
    SharedPreferences prefs = ApplicationHelper.current().themeSetting.prefs;
    // The launchers opened before stop listening: a dark-mode change would recreate them.
    ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getField(prefs, "mListeners"))
        .keySet().removeIf(l -> l instanceof hype.PreferenceChangeListener);
    prefs.edit().putString("dark_mode", darkMode).commit();
    return Robolectric.buildActivity(ProjektLauncher.class).setup().get().getCurrentThemeId();
  }

  @Test
  public void darkModeSettingPicksTheHomeScreensTheme() {
    assertEquals(R.style.AppTheme_Dark, homeThemeWith("dark"));
    assertEquals(R.style.AppTheme, homeThemeWith("follow_system"));
    // From here the configuration is night: "follow_system" now gives the dark theme, while
    // "light" still gives the light one.
    RuntimeEnvironment.setQualifiers("+night");
    assertEquals(R.style.AppTheme, homeThemeWith("light"));
    assertEquals(R.style.AppTheme_Dark, homeThemeWith("follow_system"));
  }
}
