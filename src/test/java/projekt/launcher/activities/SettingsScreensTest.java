package projekt.launcher.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.android.launcher3.LauncherUtilities;

import hype.ComposableBlock;
import hype.NavigationItem;
import hype.PrefsProvider;
import hype.SettingsContent;
import hype.SettingsItem;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import projekt.launcher.providers.DrawerFolderInfo;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

  private static SettingsItem item(String key) throws Exception {
    android.app.Activity settings =
        ScreensTest.open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    ComposeView view = (ComposeView) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
    for (SettingsItem item : ((SettingsContent) ((ComposableBlock) view.content).body).items) {
      if (key.equals(item.getKey())) {
        return item;
      }
    }
    return null;
  }

  @Test
  public void colorsScreenEnablesTheGlowItemsOnlyWithTheGlowSwitch() throws Exception {
    // The preferences outlive a test here: each test sets what it reads.
    PrefsProvider.getPrefs().prefs.edit().putBoolean("drawer_glow_enabled", false).commit();
    assertTrue(item("drawer_background").isEnabled());
    assertFalse(item("drawer_glow_top").isEnabled());
    assertFalse(item("drawer_glow_overflow").isEnabled());
    PrefsProvider.getPrefs().prefs.edit().putBoolean("drawer_glow_enabled", true).commit();
    assertTrue(item("drawer_glow_top").isEnabled());
    assertTrue(item("drawer_glow_overflow").isEnabled());
  }

  @Test
  public void drawerFoldersScreenCountsTheCustomFolders() throws Exception {
    PrefsProvider.getPrefs().prefs.edit().remove("drawer_folders").commit();
    assertEquals("0", ((NavigationItem) item("custom_folders")).summary);
    DrawerFolderInfo mail = new DrawerFolderInfo();
    mail.title = "Mail";
    DrawerFolderInfo games = new DrawerFolderInfo();
    games.title = "Games";
    LauncherUtilities.saveDrawerFolders(Arrays.asList(mail, games));
    assertEquals("2", ((NavigationItem) item("custom_folders")).summary);
  }
}
