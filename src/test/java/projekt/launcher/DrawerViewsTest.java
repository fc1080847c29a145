/*
 * Checks on a Robolectric host what the launcher's app drawer shows and does. Saved drawer tabs
 * and folders appear as a tab strip and as list items, and a tapped folder opens on the drag
 * layer. A long press on an icon opens its popup, and the clock app's icon is themed. Each test
 * installs apps and saves drawer data before Start.openHome, so the drawer is built with them.
 * Helpers shared with DrawerChangesTest and FolderFontTest install apps, open the drawer and list
 * labels.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static projekt.launcher.DrawerChangesTest.install;
import static projekt.launcher.DrawerChangesTest.labels;
import static projekt.launcher.DrawerChangesTest.openDrawer;

import android.content.ComponentName;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.launcher3.LauncherUtilities;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.popup.PopupContainerWithArrow;

import hype.IconCacheHolder;
import hype.ThemedDrawable;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import projekt.launcher.providers.DrawerFolderInfo;

/** What the drawer's items show and do. */
@RunWith(RobolectricTestRunner.class)
public class DrawerViewsTest {

  /**
   * Looks only at the list's direct children and returns the first TextView whose text equals the
   * label exactly, so with duplicate labels the earliest child wins. A missing label fails the
   * test with the labels actually shown, rather than returning null.
   */
  public static TextView item(ViewGroup list, String label) {
    for (int i = 0; i < list.getChildCount(); i++) {
      View item = list.getChildAt(i);
      if (item instanceof TextView && label.contentEquals(((TextView) item).getText())) {
        return (TextView) item;
      }
    }
    throw new AssertionError(label + " not in " + labels(list));
  }

  /**
   * Builds a one-app folder record whose only item refers to the app by its flattened component
   * name, as the saved drawer data stores it.
   */
  private static DrawerFolderInfo folder(String title, int tabId, ComponentName app) {
    DrawerFolderInfo folder = new DrawerFolderInfo();
    folder.title = title;
    folder.tabId = tabId;
    ShortcutInfo item = new ShortcutInfo();
    item.componentName = app.flattenToString();
    folder.contents.add(item);
    return folder;
  }

  @Test
  public void savedTabsAndFoldersShowAndATappedFolderOpensWithItsApps() throws Exception {
    ComponentName pad = install("com.example.pad", "Pad");
    ComponentName dial = install("com.example.dial", "Dial");
    // Both lists are saved before the home opens, so the drawer reads them while it is built.
    LauncherUtilities.saveDrawerTabs(List.of(folder("Tools", 4, dial)));
    LauncherUtilities.saveDrawerFolders(List.of(folder("Notes", -1, pad)));
    ProjektLauncher launcher = Start.openHome();
    ViewGroup main = openDrawer(launcher);
    AllAppsContainerView drawer = launcher.appsView;
    // The strip shows the built-in "Apps" tab ahead of the saved "Tools" tab.
    assertEquals(List.of("Apps", "Tools"), labels(drawer.tabStrip));
    item(main, "Notes").performClick();
    // The opened folder is looked up on the launcher's drag layer, not in the drawer list.
    assertTrue(labels(Start.find(launcher.dragLayer, Folder.class)).contains("Pad"));
    // Child 1 of the strip is the "Tools" tab. Selecting it hides the main list and shows the
    // tab's own list, lists[1].
    drawer.tabStrip.getChildAt(1).performClick();
    ViewGroup tools = drawer.lists[1].recyclerView;
    assertEquals(View.GONE, main.getVisibility());
    assertEquals(View.VISIBLE, tools.getVisibility());
    assertEquals(List.of("Dial"), labels(tools));
    // Closes the folder so its labels end their theme subscriptions before later tests run.
    FolderFontTest.closeFolder(launcher);
  }

  @Test
  public void aLongPressOnADrawerIconOpensItsPopup() throws Exception {
    install("com.example.memo", "Memo");
    ProjektLauncher launcher = Start.openHome();
    // performLongClick returns true only when a listener handled the press.
    assertTrue(item(openDrawer(launcher), "Memo").performLongClick());
    PopupContainerWithArrow popup = PopupContainerWithArrow.getOpen(launcher);
    // The popup holds exactly these three entries, in this order.
    assertEquals(List.of(launcher.getString(R.string.app_info_drop_target_label),
        launcher.getString(R.string.edit_app_shortcut_label),
        launcher.getString(R.string.smartspace_preferences)), labels(popup));
  }

  @Test
  public void theClockAppShowsTheLiveClock() throws Exception {
    // The app is installed under IconCacheHolder.clockPackage for the current user, the package
    // the icon code checks for the clock.
    install(IconCacheHolder.clockPackage, "Clock", Process.myUserHandle());
    ProjektLauncher launcher = Start.openHome();
    TextView clock = item(openDrawer(launcher), "Clock");
    // Index 1 of the compound drawables is the top one, where the icon sits above its label.
    assertTrue(clock.getCompoundDrawables()[1] instanceof ThemedDrawable);
  }
}
