package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.android.internal.graphics.drawable.BackgroundBlurDrawable;

import hype.BlurController;
import hype.PrefsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDepthTest {

  private static ProjektLauncher openHome() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        .setPackage(app.getPackageName());
    ResolveInfo info = app.getPackageManager().resolveActivity(home, 0);
    return (ProjektLauncher) Start.open(home.setClassName(app, info.activityInfo.name));
  }

  @Test
  public void withoutCrossWindowBlurTheHomeRootGetsABlurBackground() throws Exception {
    ProjektLauncher launcher = openHome();
    assertTrue(launcher.rootView.getBackground() instanceof BackgroundBlurDrawable);
  }

  @Test
  public void turningWallpaperZoomOffHoldsTheDepthAtZero() throws Exception {
    ProjektLauncher launcher = openHome();
    BlurController depth = launcher.depthEffect;
    BlurController.DEPTH_PROPERTY.set(depth, 0.3f);
    // Steps of 1/256; values past 1 are clamped.
    assertEquals(76 / 256f, BlurController.DEPTH_PROPERTY.get(depth), 0f);
    BlurController.DEPTH_PROPERTY.set(depth, 2f);
    assertEquals(1f, depth.zoomProgress, 0f);
    assertEquals(1f, depth.blurManager.zoom.getZoom(), 0f);
    PrefsProvider.getInstance().preferences.edit().putBoolean("wallpaper_zoom", false).commit();
    assertEquals(0f, depth.zoomProgress, 0f);
    BlurController.DEPTH_PROPERTY.set(depth, 0.5f);
    assertEquals(0f, depth.zoomProgress, 0f);
  }
}
