package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static projekt.launcher.WorkspaceItemsTest.touch;

import android.app.Activity;
import android.content.ComponentName;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;

import com.android.launcher3.CellLayout;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderIcon;

import hype.EditSheetContent;
import hype.ItemUris;
import hype.PrefsProvider;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import projekt.launcher.activities.SettingsScreensTest;
import projekt.launcher.views.EditBottomSheet;

/** Folders on the home screen's pages and in the dock. */
@RunWith(RobolectricTestRunner.class)
public class HomeFoldersTest {

  @After
  public void takeBackPrefs() {
    PrefsProvider.getInstance().preferences.edit().remove("pref_hide_apps_main_page").commit();
  }

  /** Drags the app from the drawer to the point, holds it there for a moment and lets go. */
  static void dropOn(ProjektLauncher launcher, ComponentName app, float x, float y) {
    WorkspaceItemsTest.holdFromDrawer(launcher, app, x, y);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    touch(launcher.rootView, MotionEvent.ACTION_UP, x, y);
  }

  /** Taps the point and returns the folder that opened. */
  static Folder tap(ProjektLauncher launcher, float x, float y) {
    shadowOf(Looper.getMainLooper()).idle();
    touch(launcher.rootView, MotionEvent.ACTION_DOWN, x, y);
    touch(launcher.rootView, MotionEvent.ACTION_UP, x, y);
    shadowOf(Looper.getMainLooper()).idle();
    return Start.find(launcher.dragLayer, Folder.class);
  }

  /** Each favorites row as its item type and container, the folder's id shown as F. */
  static String rows(ProjektLauncher launcher, long folder) {
    StringBuilder rows = new StringBuilder();
    try (Cursor c = launcher.getContentResolver().query(ItemUris.CONTENT_URI, null, null, null, "_id")) {
      while (c.moveToNext()) {
        long container = c.getLong(c.getColumnIndexOrThrow("container"));
        rows.append(c.getInt(c.getColumnIndexOrThrow("itemType"))).append(container == folder ? " F," : " " + container + ",");
      }
    }
    return rows.toString();
  }

  @Test
  public void anAppHeldOverAnotherMakesAFolderThatOpensTakesAnotherAndStays() throws Exception {
    ComponentName quill = DrawerChangesTest.install("com.example.quill", "Quill");
    ComponentName tune = DrawerChangesTest.install("com.example.tune", "Tune");
    ComponentName atlas = DrawerChangesTest.install("com.example.atlas", "Atlas");
    ProjektLauncher launcher = Start.openHome();
    CellLayout page = (CellLayout) launcher.workspace.getChildAt(0);
    float x = page.cellWidth * 1.5f;
    float y = page.cellHeight * 1.5f;
    WorkspaceItemsTest.dragFromDrawer(launcher, quill, x, y);
    // Held over Quill, Tune shows the folder they would make; let go, they make it in Quill's cell.
    WorkspaceItemsTest.holdFromDrawer(launcher, tune, x, y);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    assertNotNull(launcher.workspace.folderCreateBackground);
    assertEquals(1, launcher.workspace.dragMode);
    touch(launcher.rootView, MotionEvent.ACTION_UP, x, y);
    FolderIcon icon = (FolderIcon) page.shortcutsAndWidgets.getChildAt(1, 1);
    // Atlas dropped on it joins it.
    dropOn(launcher, atlas, x, y);
    assertEquals(1, page.shortcutsAndWidgets.getChildCount());
    assertEquals("0 F,2 -100,0 F,0 F,", rows(launcher, icon.folderInfo.id));
    // A tap opens it with its items; back closes it; a tap on an item starts it and closes it.
    assertEquals(Arrays.asList("", "Quill", "Tune", "Atlas"), DrawerChangesTest.labels(tap(launcher, x, y)));
    launcher.onBackPressed();
    assertNull(Start.find(launcher.dragLayer, Folder.class));
    shadowOf(launcher).clearNextStartedActivities();
    DrawerViewsTest.item(tap(launcher, x, y), "Tune").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(tune, shadowOf(launcher).getNextStartedActivity().getComponent());
    assertNull(Start.find(launcher.dragLayer, Folder.class));

    // A new launcher shows it with its items, its name under its look (ProfileInstaller's folder style).
    launcher = Start.openHome();
    assertEquals(Arrays.asList("", "Quill", "Tune", "Atlas"), DrawerChangesTest.labels(tap(launcher, x, y)));
    icon = (FolderIcon) ((CellLayout) launcher.workspace.getChildAt(0)).shortcutsAndWidgets.getChildAt(1, 1);
    assertTrue(icon.label.getTop() >= icon.icon.getBottom());
    FolderFontTest.closeFolder(launcher);
  }

  /** The edit sheet a tap on the open folder's name opens: its composed content. */
  private static EditSheetContent edit(ProjektLauncher launcher, float x, float y) {
    tap(launcher, x, y).mFolderName.performClick();
    EditBottomSheet sheet = Start.find(launcher.findViewById(android.R.id.content), EditBottomSheet.class);
    return (EditSheetContent) ((kotlin.jvm.functions.Function0<?>)
        ((androidx.compose.ui.platform.ComposeView) sheet.findViewById(R.id.main_view)).content).invoke();
  }

  /** The name and the colour in the middle of the look of the folder in the dock's first cell. */
  private static String docked(ProjektLauncher launcher) {
    FolderIcon folder = (FolderIcon) launcher.hotseatView.layout.shortcutsAndWidgets.getChildAt(0, 0);
    Bitmap shown = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    folder.icon.getDrawable().setBounds(0, 0, 8, 8);
    folder.icon.getDrawable().draw(new Canvas(shown));
    return folder.label.getText() + " " + Integer.toHexString(shown.getPixel(4, 4));
  }

  @Test
  public void aDockedFoldersNameAndIconChangeFromItsOpenNameAtOnceAndInANewLauncherUntilReset() throws Exception {
    ComponentName quill = DrawerChangesTest.install("com.example.quill", "Quill");
    ComponentName tune = DrawerChangesTest.install("com.example.tune", "Tune");
    IconPackHost.install("com.example.packf", "Pack F", quill, 0xff00ff00);
    ProjektLauncher launcher = Start.openHome();
    float x = 5f;
    float y = launcher.hotseatView.getTop() + 5f;
    WorkspaceItemsTest.dragFromDrawer(launcher, quill, x, y);
    dropOn(launcher, tune, x, y);
    String own = docked(launcher);
    EditSheetContent content = edit(launcher, x, y);
    content.onEdit.invoke("Games");
    content.pickIcon("com.example.packf", (String) content.packIcons("com.example.packf").get(0));
    content.onDismiss.execute();
    assertEquals("Games ff00ff00", docked(launcher));
    launcher = Start.openHome();
    assertEquals("Games ff00ff00", docked(launcher));
    content = edit(launcher, x, y);
    EditSheetTest.pickRedImage(launcher, content);
    content.onDismiss.execute();
    assertEquals("Games ffff0000", docked(launcher));
    assertEquals("Games ffff0000", docked(Start.openHome()));
    // Reset gives it its own look again, at once and in a new launcher.
    launcher = Start.openHome();
    ((hype.Action2) edit(launcher, x, y).onSwitch).execute();
    assertEquals(own.replace(" ", "Games "), docked(launcher));
    assertEquals(own.replace(" ", "Games "), docked(Start.openHome()));
  }

  @Test
  public void aFolderMovesByTouchItsItemsGoWhereDroppedAndOnRemoveItLeavesWithItsItems() throws Exception {
    ComponentName quill = DrawerChangesTest.install("com.example.quill", "Quill");
    ComponentName tune = DrawerChangesTest.install("com.example.tune", "Tune");
    ComponentName atlas = DrawerChangesTest.install("com.example.atlas", "Atlas");
    ProjektLauncher launcher = Start.openHome();
    CellLayout page = (CellLayout) launcher.workspace.getChildAt(0);
    float w = page.cellWidth;
    float h = page.cellHeight;
    WorkspaceItemsTest.dragFromDrawer(launcher, quill, w * 1.5f, h * 1.5f);
    dropOn(launcher, tune, w * 1.5f, h * 1.5f);
    PlacedItemDragTest.hold(launcher, page.shortcutsAndWidgets.getChildAt(1, 1));
    touch(launcher.rootView, MotionEvent.ACTION_UP, w * 2.5f, h * 2.5f);
    FolderIcon folder = (FolderIcon) page.shortcutsAndWidgets.getChildAt(2, 2);
    // Tune dragged out of the open folder stays where it is let go; Quill too, and the empty folder goes.
    PlacedItemDragTest.hold(launcher, DrawerViewsTest.item(tap(launcher, w * 2.5f, h * 2.5f), "Tune"));
    touch(launcher.rootView, MotionEvent.ACTION_UP, w * 0.5f, h * 0.5f);
    assertEquals(0, ((ShortcutInfo) WorkspaceItemsTest.placed(page, tune).getTag()).cellX);
    assertEquals(Arrays.asList("", "Quill"), DrawerChangesTest.labels(tap(launcher, w * 2.5f, h * 2.5f)));
    PlacedItemDragTest.hold(launcher, DrawerViewsTest.item(Start.find(launcher.dragLayer, Folder.class), "Quill"));
    touch(launcher.rootView, MotionEvent.ACTION_UP, w * 2.5f, h * 0.5f);
    assertNull(folder.getParent());
    assertEquals("0 -100,0 -100,", rows(launcher, folder.folderInfo.id));
    // A folder dropped on Remove leaves the home screen with its items.
    dropOn(launcher, atlas, w * 2.5f, h * 0.5f);
    PlacedItemDragTest.hold(launcher, page.shortcutsAndWidgets.getChildAt(2, 0));
    PlacedItemDragTest.dropOnRemove(launcher);
    assertEquals("0 -100,", rows(launcher, -1));
    assertEquals(1, ((CellLayout) Start.openHome().workspace.getChildAt(0)).shortcutsAndWidgets.getChildCount());
  }

  @Test
  public void withTheHideRowOnAHomeFoldersAppsLeaveTheDrawerUntilTheyLeaveTheFolder() throws Exception {
    ComponentName quill = DrawerChangesTest.install("com.example.quill", "Quill");
    ComponentName tune = DrawerChangesTest.install("com.example.tune", "Tune");
    ProjektLauncher launcher = Start.openHome();
    CellLayout page = (CellLayout) launcher.workspace.getChildAt(0);
    float x = page.cellWidth * 1.5f;
    float y = page.cellHeight * 1.5f;
    WorkspaceItemsTest.dragFromDrawer(launcher, quill, x, y);
    dropOn(launcher, tune, x, y);
    assertTrue(DrawerChangesTest.labels(DrawerChangesTest.openDrawer(launcher)).containsAll(Arrays.asList("Quill", "Tune")));
    Activity settings = SettingsScreensTest.openSettings();
    SettingsScreensTest.tap(settings, "drawer");
    SettingsScreensTest.tap(settings, "pref_hide_apps_main_page");
    launcher = Start.openHome();
    List<String> drawer = DrawerChangesTest.labels(DrawerChangesTest.openDrawer(launcher));
    assertFalse(drawer.contains("Quill") || drawer.contains("Tune"));
    // Tune dragged out of the folder is back in the drawer.
    launcher.onBackPressed();
    PlacedItemDragTest.hold(launcher, DrawerViewsTest.item(tap(launcher, x, y), "Tune"));
    touch(launcher.rootView, MotionEvent.ACTION_UP, page.cellWidth * 0.5f, page.cellHeight * 0.5f);
    drawer = DrawerChangesTest.labels(DrawerChangesTest.openDrawer(launcher));
    assertTrue(drawer.contains("Tune") && !drawer.contains("Quill"));
    // With the row off, Quill is back too.
    SettingsScreensTest.tap(settings, "pref_hide_apps_main_page");
    assertTrue(DrawerChangesTest.labels(DrawerChangesTest.openDrawer(Start.openHome())).contains("Quill"));
  }
}
