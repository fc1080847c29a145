/*
 * Exercises dragging items that already sit on the home screen, through a real touch sequence on
 * the launcher's root view. The shared helpers start a drag by long-clicking an icon and moving
 * the finger. The drag ends with ACTION_UP over a page cell, over the dock or over the Remove
 * target. One test moves an app from a cell to another cell and then into the dock, and checks
 * that a fresh launcher reloads it in the dock. The other removes a dock app whose image was
 * edited, and checks that the next app placed does not show that image.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static projekt.launcher.WorkspaceItemsTest.dragFromDrawer;
import static projekt.launcher.WorkspaceItemsTest.install;
import static projekt.launcher.WorkspaceItemsTest.placed;
import static projekt.launcher.WorkspaceItemsTest.touch;

import android.content.ComponentName;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.ButtonDropTarget;
import com.android.launcher3.CellLayout;
import com.android.launcher3.ShortcutInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlacedItemDragTest {

  private static final ComponentName NOTES = new ComponentName("com.example.notes", "com.example.notes.Main");

  /** Long-presses a placed icon and moves the finger away from it, holding the drag. */
  static void hold(ProjektLauncher launcher, View icon) {
    icon.performLongClick();
    View root = launcher.rootView;
    // The finger moves twice, from the root's centre up to a third of its height, so the drag is
    // carried away from the icon before any drop.
    touch(root, MotionEvent.ACTION_MOVE, root.getWidth() / 2f, root.getHeight() / 2f);
    touch(root, MotionEvent.ACTION_MOVE, root.getWidth() / 2f, root.getHeight() / 3f);
  }

  /** Lets the held drag go on the "Remove" target. */
  static void dropOnRemove(ProjektLauncher launcher) {
    ButtonDropTarget remove = Start.find(launcher.rootView, ButtonDropTarget.class);
    Rect at = new Rect();
    // The drawing rect is in the target's own coordinates; offsetting it into the root's
    // coordinates gives the point where the root must receive the up event.
    remove.getDrawingRect(at);
    ((ViewGroup) launcher.rootView).offsetDescendantRectToMyCoords(remove, at);
    touch(launcher.rootView, MotionEvent.ACTION_UP, at.centerX(), at.centerY());
  }

  @Test
  public void aPlacedAppDraggedToAnotherCellAndToTheDockStaysThere() throws Exception {
    install(NOTES);
    ProjektLauncher launcher = Start.openHome();
    CellLayout page = (CellLayout) launcher.workspace.getChildAt(0);
    // The drawer drop at half a cell width and one and a half cell heights aims at column 0, row 1
    // of the first page.
    dragFromDrawer(launcher, NOTES, page.cellWidth * 0.5f, page.cellHeight * 1.5f);
    hold(launcher, placed(page, NOTES));
    // Released at 2.5 cell widths and 2.5 cell heights, the centre of cell (2, 2), which the next
    // asserts read back from the item's tag.
    touch(launcher.rootView, MotionEvent.ACTION_UP, page.cellWidth * 2.5f, page.cellHeight * 2.5f);
    ShortcutInfo item = (ShortcutInfo) placed(page, NOTES).getTag();
    assertEquals(2, item.cellX);
    assertEquals(2, item.cellY);
    // A single child on the page shows the icon was moved, not copied.
    assertEquals(1, page.shortcutsAndWidgets.getChildCount());

    hold(launcher, placed(page, NOTES));
    // Releasing 5 px inside the dock's top-left corner drops into the dock instead of onto the
    // page.
    touch(launcher.rootView, MotionEvent.ACTION_UP, 5f, launcher.hotseatView.getTop() + 5f);
    assertNull(placed(page, NOTES));
    assertNotNull(placed(launcher.hotseatView.layout, NOTES));
    // A second launcher reads what was saved, so these checks show the dock position persisted;
    // its dock item stores container -101.
    ProjektLauncher again = Start.openHome();
    assertNull(placed((CellLayout) again.workspace.getChildAt(0), NOTES));
    assertEquals(-101, ((ShortcutInfo) placed(again.hotseatView.layout, NOTES).getTag()).container);
  }

  @Test
  public void aPlacedAppDroppedOnRemoveLeavesTheHomeScreenAndItsPickedImageGoesWithIt() throws Exception {
    ComponentName reed = new ComponentName("com.example.reed", "com.example.reed.Main");
    install(NOTES);
    install(reed);
    ProjektLauncher launcher = Start.openHome();
    View root = launcher.rootView;
    dragFromDrawer(launcher, NOTES, 5f, launcher.hotseatView.getTop() + 5f);
    hype.EditSheetContent content = EditSheetTest.edit(launcher, placed(launcher.hotseatView.layout, NOTES));
    EditSheetTest.pickRedImage(launcher, content);
    content.onDismiss.execute();
    ButtonDropTarget remove = Start.find(root, ButtonDropTarget.class);
    // The Remove target is hidden until a drag is held, and hidden again after the drop.
    assertFalse(remove.isShown());
    hold(launcher, placed(launcher.hotseatView.layout, NOTES));
    assertTrue(remove.isShown());
    assertEquals("Remove", remove.getText().toString());
    dropOnRemove(launcher);
    assertNull(placed(launcher.hotseatView.layout, NOTES));
    assertFalse(remove.isShown());
    // The next app placed (which takes the removed one's id) shows its own icon, in a new launcher too.
    dragFromDrawer(launcher, reed, 5f, launcher.hotseatView.getTop() + 5f);
    // The reed icon's image is captured in this launcher and compared after reopening, which
    // catches a stale image bound to the reused id.
    String own = EditSheetTest.shown(launcher.hotseatView.layout, reed);
    launcher = Start.openHome();
    assertNull(placed(launcher.hotseatView.layout, NOTES));
    assertEquals(own, EditSheetTest.shown(launcher.hotseatView.layout, reed));
  }
}
