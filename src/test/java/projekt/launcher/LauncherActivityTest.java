/*
 * Robolectric tests of the home activity's lifecycle. One test checks that pausing the activity
 * takes down an app popup opened from an icon. The other feeds wallpaper colours to the shared
 * ConfigHelper and checks that a running launcher is destroyed only when the system wallpaper's
 * dark-text hint flips. That test clears the helper's listener list before and after, and ends by
 * putting back a plain black wallpaper so later tests start from the same colours.
 */
package projekt.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.graphics.Color;
import android.os.Looper;
import android.os.Process;

import com.android.launcher3.AppInfo;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.popup.PopupContainerWithArrow;

import hype.ConfigHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

  @Test
  public void leavingTheHomeScreenClosesAnOpenAppPopup() throws Exception {
    // setup() drives the activity through create, start and resume, so the later pause() is a real
    // lifecycle step.
    ActivityController<ProjektLauncher> controller = Robolectric.buildActivity(ProjektLauncher.class).setup();
    ProjektLauncher launcher = controller.get();
    AppInfo item = new AppInfo();
    item.componentName = new ComponentName("com.example.app", "com.example.app.Main");
    item.user = Process.myUserHandle();
    // The popup is built from the icon's tag, so the tag must be an AppInfo with both a component
    // and a user set.
    BubbleTextView icon = new BubbleTextView(launcher);
    icon.setTag(item);
    PopupContainerWithArrow popup = PopupContainerWithArrow.showForIcon(icon);
    // A parent means the popup was added to the launcher's view tree.
    assertNotNull(popup.getParent());
    controller.pause();
    // The popup must be both detached and no longer reported as the open one.
    assertNull(popup.getParent());
    assertNull(PopupContainerWithArrow.getOpen(launcher));
  }

  @Test
  public void aWallpaperAskingForDarkTextRecreatesTheLauncherOnlyWhenItsThemeChanges() throws Exception {
    ConfigHelper config = ConfigHelper.get(RuntimeEnvironment.getApplication());
    // Black with no hint flags is the baseline; it must be reported before the launcher is built
    // so the launcher starts with the matching theme.
    WallpaperColors plain = new WallpaperColors(Color.valueOf(Color.BLACK), null, null, 0);
    WallpaperColors light = new WallpaperColors(Color.valueOf(Color.WHITE), null, null,
        WallpaperColors.HINT_SUPPORTS_DARK_TEXT);
    // The helper lives as long as the process: it still lists the launchers of earlier tests.
    config.listeners.clear();
    config.onColorsChanged(plain, WallpaperManager.FLAG_SYSTEM);
    ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
    // The lock screen's colors and colors that keep the theme change nothing.
    config.onColorsChanged(light, WallpaperManager.FLAG_LOCK);
    // Gray with no hints keeps the dark-text state unchanged, so the launcher must survive it.
    config.onColorsChanged(new WallpaperColors(Color.valueOf(Color.GRAY), null, null, 0),
        WallpaperManager.FLAG_SYSTEM);
    // Idle the main looper so any recreation posted by the colour change runs before the check.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(launcher.isDestroyed());

    // White with HINT_SUPPORTS_DARK_TEXT on the system wallpaper flips the theme, so the launcher
    // is destroyed.
    config.onColorsChanged(light, WallpaperManager.FLAG_SYSTEM);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(launcher.isDestroyed());
    // Clearing first keeps the reset below from reaching this destroyed launcher.
    config.listeners.clear();
    config.onColorsChanged(plain, WallpaperManager.FLAG_SYSTEM);
  }
}
