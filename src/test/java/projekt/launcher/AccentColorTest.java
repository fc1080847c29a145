package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;

import hype.AppDelegate;
import hype.DynamicThemeColors;
import hype.PaletteBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWallpaperManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AccentColorTest.RedGreenBlueWallpaper.class)
public class AccentColorTest {

  @Implements(WallpaperManager.class)
  public static class RedGreenBlueWallpaper extends ShadowWallpaperManager {
    @Implementation
    protected WallpaperColors getWallpaperColors(int which) {
      return new WallpaperColors(
          Color.valueOf(Color.RED), Color.valueOf(Color.GREEN), Color.valueOf(Color.BLUE));
    }
  }

  /**
   * The seed once a refresh has given the expected one. Refreshes run in parallel and the last to
   * end wins, so one that read the settings before their change may end later: the theme setting
   * is applied again now and then, as a settings change does, and its refresh reads them as they are.
   */
  private static int seedAfterWallpaperChange(int expected) throws InterruptedException {
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
    int seed = 0;
    for (int i = 0; i < 500 && seed != expected; i++) {
      if (i % 50 == 49) {
        DynamicThemeColors.applyThemeSetting();
      }
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
      PaletteBuilder palette = (PaletteBuilder) AppDelegate.instance.colorPalette;
      seed = palette == null ? 0 : palette.seed.color;
    }
    return seed;
  }

  @Test
  public void wallpaperModeSeedsTheAccentWithThePickedWallpaperColor() throws Exception {
    // The theme's settings as the app reads them (the process's first app's).
    SharedPreferences prefs = hype.PrefsProvider.getApplicationHelper().themeMode.prefs;
    prefs.edit().putString("theme_color_mode", "wallpaper").putInt("theme_seed_color", Color.GREEN)
        .putInt("theme_custom_color", Color.MAGENTA).commit();
    // The theme setting as the app applies it at its start.
    DynamicThemeColors.applyThemeSetting();
    assertEquals(Color.GREEN, seedAfterWallpaperChange(Color.GREEN));
    // A picked color that the new wallpaper no longer offers gives way to the custom color.
    prefs.edit().putInt("theme_seed_color", Color.YELLOW).commit();
    assertEquals(Color.MAGENTA, seedAfterWallpaperChange(Color.MAGENTA));
  }
}
