/*
 * Tests that choosing a seed colour and high contrast in the settings recolours the labels of a
 * drawer already shown. outline rebuilds, from the fixed seed that swatch 1 must yield, the
 * scheme's outline colour for the settings' dark mode, the given contrast and the current amoled
 * flag. shown polls up to 500 times, idling the main looper and sleeping 10 ms each time, because
 * the colours are worked out in the background. The test ends by resetting high contrast and the
 * theme mode and waiting for a new palette, so the next test does not inherit this scheme.
 */
package projekt.launcher.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import hype.AppDelegate;
import hype.ApplicationHelper;
import hype.Checks;
import hype.ColorPalette;
import hype.DynamicThemeColors;
import hype.IconShapeValidator;
import hype.PaletteBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import projekt.launcher.DrawerChangesTest;
import projekt.launcher.DrawerViewsTest;
import projekt.launcher.Start;

@RunWith(RobolectricTestRunner.class)
public class LiveLabelColourTest {

  @Test
  public void aSeedColourAndHighContrastTappedInSettingsRecolourTheRunningLaunchersDrawerLabels() throws Exception {
    DrawerChangesTest.install("com.example.livenotes", "Live notes");
    ApplicationHelper theme = (ApplicationHelper) ApplicationHelper.current();
    TextView label = DrawerViewsTest.item(DrawerChangesTest.openDrawer(Start.openHome()), "Live notes");
    Activity settings = SettingsScreensTest.openSettings();
    SettingsScreensTest.tap(settings, "colors_theme");
    SettingsScreensTest.tap(settings, "theme_color_mode");
    // follow_system, wallpaper, custom.
    shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
    int seeded = outline(settings, false);
    // Only the RGB bytes are compared, since the label's alpha is used separately. The label must
    // differ before the tap, so the later match proves a change.
    assertNotEquals(seeded & 0xFFFFFF, label.getCurrentTextColor() & 0xFFFFFF);
    SettingsScreensTest.swatches(settings).get(1).onClick.invoke();
    // The label of the drawer already shown takes the new scheme's outline; its alpha tells whether labels show.
    assertEquals(seeded & 0xFFFFFF, shown(label, seeded));
    SettingsScreensTest.tap(settings, "theme_high_contrast");
    int contrast = outline(settings, true);
    // High contrast must change the outline, or the next check would pass without any recolouring.
    assertNotEquals(seeded, contrast);
    assertEquals(contrast & 0xFFFFFF, shown(label, contrast));
    theme.highContrast.set(false);
    ColorPalette palette = AppDelegate.instance.colorPalette;
    theme.themeMode.set("follow_system");
    // Waits at most about five seconds for AppDelegate to hold a new palette object after the mode
    // change.
    for (int i = 0; i < 500 && AppDelegate.instance.colorPalette == palette; i++) {
      Thread.sleep(10);
    }
  }

  private static int outline(Activity settings, boolean highContrast) {
    ApplicationHelper theme = (ApplicationHelper) ApplicationHelper.current();
    return IconShapeValidator.toArgb(Checks.createColorScheme(PaletteBuilder.buildAll(-15083948),
        DynamicThemeColors.isDarkMode(settings), highContrast, (Boolean) theme.amoled.get()).outline);
  }

  /** The label's colour once the theme's colours, worked out in the background, reached it. */
  private static int shown(TextView label, int colour) throws InterruptedException {
    // Stops early once the RGB bytes match. Otherwise it returns the last colour, so the caller's
    // assertEquals reports the mismatch.
    for (int i = 0; i < 500 && (label.getCurrentTextColor() & 0xFFFFFF) != (colour & 0xFFFFFF); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    return label.getCurrentTextColor() & 0xFFFFFF;
  }
}
