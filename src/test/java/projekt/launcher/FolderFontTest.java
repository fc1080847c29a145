package projekt.launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.launcher3.LauncherUtilities;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.folder.Folder;

import hype.FontLoader;
import hype.PrefsProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import projekt.launcher.providers.DrawerFolderInfo;

@RunWith(RobolectricTestRunner.class)
public class FolderFontTest {

  /** Saves a drawer folder "Notes" holding the installed app "Pad". */
  public static void saveNotesFolder() {
    ComponentName pad = DrawerChangesTest.install("com.example.pad", "Pad");
    DrawerFolderInfo notes = new DrawerFolderInfo();
    notes.title = "Notes";
    ShortcutInfo item = new ShortcutInfo();
    item.componentName = pad.flattenToString();
    notes.contents.add(item);
    LauncherUtilities.saveDrawerFolders(List.of(notes));
  }

  /**
   * Takes the open folder off the launcher and lets its labels end their theme subscriptions. The host
   * empties the main thread's queue after each test: a label left collecting the theme's shared colours
   * would read no more, and once that flow's buffer is full, no later test's theme colours change.
   */
  public static void closeFolder(ProjektLauncher launcher) {
    launcher.dragLayer.removeView(Start.find(launcher.dragLayer, Folder.class));
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void anOpenFolderRestylesItsNameWhenThePrimaryFontChanges() throws Exception {
    saveNotesFolder();
    ProjektLauncher launcher = Start.openHome();
    DrawerViewsTest.item(DrawerChangesTest.openDrawer(launcher), "Notes").performClick();
    Folder folder = Start.find(launcher.dragLayer, Folder.class);

    SharedPreferences prefs = PrefsProvider.getPrefs().prefs;
    prefs.edit().putInt("primary_font_id", prefs.getInt("primary_font_id", 0) + 1).commit();
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(FontLoader.primaryTypeface);
    assertSame(FontLoader.primaryTypeface, folder.mFolderName.getTypeface());
    closeFolder(launcher);
  }
}
