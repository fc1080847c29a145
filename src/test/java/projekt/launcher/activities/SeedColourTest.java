package projekt.launcher.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.launcher3.AppInfo;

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
import projekt.launcher.Start;

@RunWith(RobolectricTestRunner.class)
public class SeedColourTest {

  @Test
  public void aSeedColourTappedInSettingsRecoloursTheDrawersLabels() throws Exception {
    ComponentName notes = DrawerChangesTest.install("com.example.seednotes", "Seed notes");
    ApplicationHelper theme = (ApplicationHelper) ApplicationHelper.current();
    // The launcher has shown its colours before the tap.
    DrawerChangesTest.openDrawer(Start.openHome());
    Activity settings = SettingsScreensTest.openSettings();
    SettingsScreensTest.tap(settings, "colors_theme");
    SettingsScreensTest.tap(settings, "theme_color_mode");
    // follow_system, wallpaper, custom.
    shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
    SettingsScreensTest.swatches(settings).get(1).onClick.invoke();
    shadowOf(Looper.getMainLooper()).idle();
    // The launcher opened again labels its drawer's apps in the outline of the tapped colour's scheme.
    ViewGroup list = DrawerChangesTest.openDrawer(Start.openHome());
    long outline = Checks.createColorScheme(PaletteBuilder.buildAll(-15083948), DynamicThemeColors.isDarkMode(settings),
        (Boolean) theme.highContrast.get(), (Boolean) theme.amoled.get()).outline;
    int shown = 0;
    for (int i = 0; i < list.getChildCount(); i++) {
      if (list.getChildAt(i).getTag() instanceof AppInfo && notes.equals(((AppInfo) list.getChildAt(i).getTag()).componentName)) {
        shown = ((TextView) list.getChildAt(i)).getCurrentTextColor();
      }
    }
    // The alpha tells whether labels show (a setting of its own).
    assertEquals(IconShapeValidator.toArgb(outline) & 0xFFFFFF, shown & 0xFFFFFF);
    // Back to the default mode; its palette is worked out again in the background.
    ColorPalette before = AppDelegate.instance.colorPalette;
    theme.themeMode.set("follow_system");
    for (int i = 0; i < 500 && AppDelegate.instance.colorPalette == before; i++) {
      Thread.sleep(10);
    }
  }
}
