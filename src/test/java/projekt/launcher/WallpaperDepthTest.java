/*
 * Checks the home screen's depth effect. Without cross-window blur, the root view gets a
 * BackgroundBlurDrawable. The depth property's value is quantised, clamped, and held at zero once
 * the wallpaper_zoom setting is off.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.android.internal.graphics.drawable.BackgroundBlurDrawable;

import hype.BlurController;
import hype.PrefsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDepthTest {

  @Test
  public void withoutCrossWindowBlurTheHomeRootGetsABlurBackground() throws Exception {
    ProjektLauncher launcher = Start.openHome();
    assertTrue(launcher.rootView.getBackground() instanceof BackgroundBlurDrawable);
  }

  @Test
  public void turningWallpaperZoomOffHoldsTheDepthAtZero() throws Exception {
    ProjektLauncher launcher = Start.openHome();
    BlurController depth = launcher.depthEffect;
    BlurController.DEPTH_PROPERTY.set(depth, 0.3f);
    // Steps of 1/256; values past 1 are clamped.
    assertEquals(76 / 256f, BlurController.DEPTH_PROPERTY.get(depth), 0f);
    BlurController.DEPTH_PROPERTY.set(depth, 2f);
    // 2 is clamped to 1 for both the progress and the blur manager's zoom.
    assertEquals(1f, depth.zoomProgress, 0f);
    assertEquals(1f, depth.blurManager.zoom.getZoom(), 0f);
    PrefsProvider.getInstance().preferences.edit().putBoolean("wallpaper_zoom", false).commit();
    // Turning the setting off resets the progress at once, and later sets stay at 0.
    assertEquals(0f, depth.zoomProgress, 0f);
    BlurController.DEPTH_PROPERTY.set(depth, 0.5f);
    assertEquals(0f, depth.zoomProgress, 0f);
    PrefsProvider.getInstance().preferences.edit().remove("wallpaper_zoom").commit();
  }
}
