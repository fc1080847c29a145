/*
 * Checks that the launcher's resources take the JVM default locale, and that the
 * force_english_locale flag in the projekt.launcher_preferences shared preferences replaces it
 * with English. The finally block puts back the default locale and removes the flag so other tests
 * see neither.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocaleTest {

  @Test
  public void theLauncherTakesTheProcessLocaleOrEnglishWithTheSetting() throws Exception {
    Locale before = Locale.getDefault();
    try {
      Locale.setDefault(Locale.FRANCE);
      Application app = RuntimeEnvironment.getApplication();
      ProjektLauncher launcher = Start.openHome();
      assertEquals(Locale.FRANCE, launcher.getResources().getConfiguration().getLocales().get(0));
      // commit() writes synchronously, so the flag is stored before the second launcher opens.
      app.getSharedPreferences("projekt.launcher_preferences", 0).edit().putBoolean("force_english_locale", true).commit();
      // A second launcher is opened after the write, and its first configured locale is the one
      // checked.
      launcher = Start.openHome();
      assertEquals(Locale.ENGLISH, launcher.getResources().getConfiguration().getLocales().get(0));
    } finally {
      Locale.setDefault(before);
      RuntimeEnvironment.getApplication().getSharedPreferences("projekt.launcher_preferences", 0).edit()
          .remove("force_english_locale").commit();
    }
  }
}
