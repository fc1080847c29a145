package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static projekt.launcher.WorkspaceItemsTest.touch;

import android.content.ComponentName;
import android.database.Cursor;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.android.launcher3.CellLayout;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderIcon;

import hype.ItemUris;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Folders on the home screen's pages and in the dock. */
@RunWith(RobolectricTestRunner.class)
public class HomeFoldersTest {

  /** Drags the app from the drawer to the point, holds it there for a moment and lets go. */
  static void dropOn(ProjektLauncher launcher, ComponentName app, float x, float y) {
    WorkspaceItemsTest.holdFromDrawer(launcher, app, x, y);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    touch(launcher.rootView, MotionEvent.ACTION_UP, x, y);
  }

  /** Taps the point and returns the folder that opened. */
  static Folder tap(ProjektLauncher launcher, float x, float y) {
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
    ComponentName jot = DrawerChangesTest.install("com.example.jot", "Jot");
    ComponentName tune = DrawerChangesTest.install("com.example.tune", "Tune");
    ComponentName atlas = DrawerChangesTest.install("com.example.atlas", "Atlas");
    ProjektLauncher launcher = Start.openHome();
    CellLayout page = (CellLayout) launcher.workspace.getChildAt(0);
    float x = page.cellWidth * 1.5f;
    float y = page.cellHeight * 1.5f;
    WorkspaceItemsTest.dragFromDrawer(launcher, jot, x, y);
    // Held over Jot, Tune shows the folder they would make; let go, they make it in Jot's cell.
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
    assertEquals(Arrays.asList("", "Jot", "Tune", "Atlas"), DrawerChangesTest.labels(tap(launcher, x, y)));
    launcher.onBackPressed();
    assertNull(Start.find(launcher.dragLayer, Folder.class));
    shadowOf(launcher).clearNextStartedActivities();
    DrawerViewsTest.item(tap(launcher, x, y), "Tune").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(tune, shadowOf(launcher).getNextStartedActivity().getComponent());
    assertNull(Start.find(launcher.dragLayer, Folder.class));

    // A new launcher shows it with its items.
    launcher = Start.openHome();
    assertEquals(Arrays.asList("", "Jot", "Tune", "Atlas"), DrawerChangesTest.labels(tap(launcher, x, y)));
    FolderFontTest.closeFolder(launcher);
  }
}
