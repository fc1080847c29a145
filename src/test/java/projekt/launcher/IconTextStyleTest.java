/*
 * Checks that the title preferences (size scale, colour, hidden label, several lines) reach the
 * BubbleTextView titles in the drawer, on a workspace page, in the dock and in an open folder.
 * Each test writes its values to PrefsProvider's shared preferences, opens home with
 * Start.openHome and finds the icon through helpers of other test classes. Expected sizes are the
 * scale as a fraction times a base size, cast to int, so a title is expected to hold a whole pixel
 * count. The drawer test writes its preferences before the launcher opens; the page, dock and
 * folder tests write them while it runs.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.TypedValue;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.CellLayout;
import com.android.launcher3.folder.Folder;

import hype.PrefsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IconTextStyleTest {

  private static SharedPreferences prefs() {
    return PrefsProvider.getInstance().preferences;
  }

  // The profile's title size in the dock and in folders.
  private static float twelveSp(ProjektLauncher launcher) {
    // At density 1 and font scale 1 this gives 12 px, so a dock scale of 150 expects (int) (1.5f *
    // 12) = 18.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, launcher.getResources().getDisplayMetrics());
  }

  @Test
  public void theDrawersTitleSettingsShowOnItsIcons() throws Exception {
    DrawerChangesTest.install("com.example.pad", "Pad");
    // The scale is a percentage: 150 expects 1.5 times the icon's baseTextSize, e.g. a base of 14
    // px gives 21. The label flag set to false hides the title, and the multiple-lines flag allows
    // the two lines asserted below.
    prefs().edit().putInt("pref_custom_icon_text_scale", 150).putBoolean("pref_enable_app_drawer_label_label", false)
        .putBoolean("pref_enable_icon_multiple_lines", true).commit();
    // The colour option is application-wide, so it is set back to null at the end of the test for
    // the tests that run after.
    PrefsProvider.getApplicationHelper().textColorOption.set(Color.RED);
    ProjektLauncher launcher = Start.openHome();
    BubbleTextView pad = (BubbleTextView) DrawerViewsTest.item(DrawerChangesTest.openDrawer(launcher), "Pad");
    assertEquals((int) (1.5f * pad.baseTextSize), pad.getTextSize(), 0f);
    // The title is hidden: the custom colour, drawn clear.
    assertEquals(Color.RED & 0x00FFFFFF, pad.getCurrentTextColor());
    assertEquals(2, pad.getMaxLines());
    PrefsProvider.getApplicationHelper().textColorOption.set(null);
  }

  @Test
  public void appsPlacedOnThePageAndInTheDockTakeTheirTitleSettings() throws Exception {
    ComponentName notes = new ComponentName("com.example.notes", "com.example.notes.Main");
    ComponentName mail = new ComponentName("com.example.mail2", "com.example.mail2.Main");
    WorkspaceItemsTest.install(notes);
    WorkspaceItemsTest.install(mail);
    ProjektLauncher launcher = Start.openHome();
    // These are written after the home screen is open, so the page and dock icons have to pick up
    // settings changed while the launcher runs.
    prefs().edit().putInt("pref_custom_workspace_icon_text_scale", 50)
        .putInt("pref_custom_workspace_icon_text_color", Color.BLUE).putInt("pref_custom_dock_icon_text_scale", 150).commit();
    CellLayout page = (CellLayout) launcher.workspace.getChildAt(0);
    // Drops the app near the top-left corner of the first page, the page read just above.
    WorkspaceItemsTest.dragFromDrawer(launcher, notes, 5f, 5f);
    BubbleTextView icon = WorkspaceItemsTest.placed(page, notes);
    assertEquals((int) (0.5f * icon.baseTextSize), icon.getTextSize(), 0f);
    assertEquals(Color.BLUE, icon.getCurrentTextColor());
    // Drops just below the dock's top edge, so the app lands in the hotseat layout and not on the
    // page.
    WorkspaceItemsTest.dragFromDrawer(launcher, mail, 5f, launcher.hotseatView.getTop() + 5f);
    // The dock size is checked against 12 sp and not baseTextSize: the dock scale applies to the
    // profile's fixed title size.
    assertEquals((int) (1.5f * twelveSp(launcher)), WorkspaceItemsTest.placed(launcher.hotseatView.layout, mail).getTextSize(), 0f);
  }

  @Test
  public void anOpenFoldersItemsTakeTheFolderTitleSize() throws Exception {
    // The folder is stored before home opens, so it is loaded with the launcher's items.
    FolderFontTest.saveNotesFolder();
    ProjektLauncher launcher = Start.openHome();
    prefs().edit().putInt("pref_custom_folder_icon_text_scale", 120).commit();
    DrawerViewsTest.item(DrawerChangesTest.openDrawer(launcher), "Notes").performClick();
    BubbleTextView icon = (BubbleTextView) Start.find(launcher.dragLayer, Folder.class).getChildAt(1);
    assertEquals((int) (1.2f * twelveSp(launcher)), icon.getTextSize(), 0f);
    // Leaves no folder open on the drag layer.
    FolderFontTest.closeFolder(launcher);
  }
}
