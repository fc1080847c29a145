/*
 * Tests for the backup and font screens, driven through their composed buttons and the
 * activity-result flow. press gathers the click elements of the current screen in composition
 * order, taps one counted from the end, and returns the intent that tap started. pick then feeds a
 * RESULT_OK carrying a document Uri back to the activity, as a system picker would. file writes a
 * small text file to offer where a backup or font is expected.
 */
package projekt.launcher.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import hype.Clickables;
import hype.FontLoader;
import hype.PrefsProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import projekt.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class FileSettingsTest {

  /** Taps the screen's button that is fromEnd-th from its end (the buttons close the screen); returns the request it starts. */
  public static Intent press(Activity settings, int fromEnd) {
    // Only top-level ClickElement modifiers are gathered here, unlike ScreensTest.clicks, which
    // also searches chained modifiers.
    List<Clickables.ClickElement> buttons = new ArrayList<>();
    for (Object modifier : SettingsScreensTest.view(settings).composer.nodeModifiers) {
      if (modifier instanceof Clickables.ClickElement) {
        buttons.add((Clickables.ClickElement) modifier);
      }
    }
    // fromEnd 1 taps the last button and 2 the one before it. A value above the button count
    // throws IndexOutOfBoundsException.
    buttons.get(buttons.size() - fromEnd).onClick.invoke();
    // Returns null if the tap started no activity.
    return shadowOf(settings).getNextStartedActivity();
  }

  /** Taps the button and answers its picker with the document, as the system picker does. */
  static Intent pick(Activity settings, int fromEnd, Uri document) {
    Intent request = press(settings, fromEnd);
    // Delivers the Uri as the result data for that request, so the activity's result handling runs
    // as it would after a real pick.
    shadowOf(settings).receiveResult(request, Activity.RESULT_OK, new Intent().setData(document));
    return request;
  }

  static Intent pick(Activity settings, int fromEnd, File file) {
    return pick(settings, fromEnd, Uri.fromFile(file));
  }

  static File file(Activity settings, String name, String text) throws Exception {
    File file = new File(settings.getCacheDir(), name);
    Files.write(file.toPath(), text.getBytes());
    return file;
  }

  @Test
  public void aBackupIsRestoredAfterAChangeAndOnlyABackupFileIsTaken() throws Exception {
    SharedPreferences prefs = PrefsProvider.getPrefs().prefs;
    // The glow flag is set true before the backup and turned false after it, so the restore can be
    // seen bringing it back.
    prefs.edit().putBoolean("drawer_glow_enabled", true).commit();
    Activity settings = SettingsScreensTest.openSettings();
    SettingsScreensTest.tap(settings, "backup");
    // The document the system picker creates, in its provider.
    Uri backup = Uri.parse("content://documents/saved.backup");
    ByteArrayOutputStream saved = new ByteArrayOutputStream();
    ShadowContentResolver documents = shadowOf(settings.getContentResolver());
    // The output stream captures what the backup writes, and the supplier replays those bytes, so
    // a later restore reads the same document back.
    documents.registerOutputStream(backup, saved);
    documents.registerInputStreamSupplier(backup, () -> new ByteArrayInputStream(saved.toByteArray()));
    Intent create = pick(settings, 2, backup);
    // The suggested name must start with hyperion_ and end with .backup.
    assertTrue(create.getStringExtra(Intent.EXTRA_TITLE).matches("hyperion_.*\\.backup"));
    assertEquals("OK", ShadowToast.getTextOfLatestToast());
    prefs.edit().putBoolean("drawer_glow_enabled", false).commit();

    SettingsScreensTest.tap(settings, "backup");
    // A text file holding "{}" is refused with the invalid message and is not restored.
    pick(settings, 1, file(settings, "notes.txt", "{}"));
    assertEquals(settings.getString(R.string.backup_reset_restore_invalid), ShadowToast.getTextOfLatestToast());
    pick(settings, 1, backup);
    // A valid backup first opens a confirm screen whose route starts with restore/. Its last
    // button applies the backup.
    assertTrue(SettingsScreensTest.content(settings).route.startsWith("restore/"));
    press(settings, 1);
    assertTrue(prefs.getBoolean("drawer_glow_enabled", false));
  }

  @Test
  public void aPickedFontIsInstalledAWrongFileRefusedAndResetRemovesIt() throws Exception {
    Activity settings = SettingsScreensTest.openSettings();
    SettingsScreensTest.tap(settings, "fonts");
    SharedPreferences prefs = PrefsProvider.getPrefs().prefs;
    // The id is read first, so the install can be seen as an increment of exactly one.
    int id = prefs.getInt("primary_font_id", 0);
    File font = new File(settings.getCacheDir(), "picked.ttf");
    // A real font from the app's resources is copied so the loader accepts it. The path is
    // relative to the test's working directory.
    Files.copy(new File("src/main/res/font/prod_sans.ttf").toPath(), font.toPath());
    pick(settings, 3, font);
    assertTrue(FontLoader.primaryFontFile(settings).exists());
    assertEquals(id + 1, prefs.getInt("primary_font_id", 0));

    // The second-from-end button picks the secondary font. A text file is refused, and no
    // secondary font file is left behind.
    pick(settings, 2, file(settings, "notes.ttf", "not a font"));
    assertEquals(settings.getString(R.string.font_invalid), ShadowToast.getTextOfLatestToast());
    assertFalse(FontLoader.secondaryFontFile(settings).exists());

    // The last button resets the fonts, which removes the installed primary font file.
    press(settings, 1);
    assertFalse(FontLoader.primaryFontFile(settings).exists());
  }
}
