package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import hype.CustomIconDatabase;
import hype.LauncherFlows;
import hype.ThemeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconsTest {

  private static ProjektLauncher openHome() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        .setPackage(app.getPackageName());
    ResolveInfo info = app.getPackageManager().resolveActivity(home, 0);
    return (ProjektLauncher) Start.open(home.setClassName(app, info.activityInfo.name));
  }

  /** Runs the main looper until the condition holds or ten seconds have passed. */
  private static boolean await(java.util.function.BooleanSupplier condition) throws Exception {
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    return condition.getAsBoolean();
  }

  @Test
  public void launcherStateChangeRunsTheReloadIconWorker() throws Exception {
    org.robolectric.shadows.ShadowLog.stream = System.out;
    openHome();
    shadowOf(Looper.getMainLooper()).idle();
    CustomIconDatabase icons = ThemeManager.get(RuntimeEnvironment.getApplication()).iconCache;
    icons.cacheEntries.put("marker", "entry");
    // The worker clears the icons in memory; the first state is only recorded.
    assertFalse(await(() -> !icons.cacheEntries.containsKey("marker")));
    LauncherFlows.primary.setValue("changed");
    assertTrue(await(() -> !icons.cacheEntries.containsKey("marker")));
  }
}
