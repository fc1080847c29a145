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

  private static int homeThemeWith(String darkMode) {
    SharedPreferences prefs = ApplicationHelper.current().themeSetting.prefs;
    prefs.edit().putString("theme_dark_mode", darkMode).commit();
    return Robolectric.buildActivity(ProjektLauncher.class).setup().get().getCurrentThemeId();
  }

  @Test
  public void darkModeSettingPicksTheHomeScreensTheme() {
    assertEquals(R.style.AppTheme_Dark, homeThemeWith("dark"));
    assertEquals(R.style.AppTheme, homeThemeWith("follow_system"));
    RuntimeEnvironment.setQualifiers("+night");
    assertEquals(R.style.AppTheme, homeThemeWith("light"));
    assertEquals(R.style.AppTheme_Dark, homeThemeWith("follow_system"));
  }
}
