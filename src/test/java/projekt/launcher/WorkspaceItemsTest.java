/*
 * Robolectric tests that drive the launcher's home screen with synthetic touches. Apps are
 * registered with the shadowed package manager and LauncherApps, long-pressed in the all-apps
 * list, and dragged onto a page or the dock. The holdFromDrawer and dragFromDrawer helpers build
 * that gesture out of touch calls. placed then finds the resulting icon by scanning a CellLayout's
 * children for a ShortcutInfo tag with the matching target component. Several tests open a second
 * launcher with Start.openHome to check that placed items and the default page were kept. Tests
 * that write launcher preferences remove those keys at the end so later tests start without them.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.LauncherApps;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.AppInfo;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.CellLayout;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.popup.PopupContainerWithArrow;

import hype.AppComponents;
import hype.ComponentKeys;
import hype.PrefsProvider;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class WorkspaceItemsTest {

  /**
   * Adds the activity to the package manager before LauncherApps resolves the app's launch intent,
   * then registers that resolved activity for the current user.
   */
  public static void install(ComponentName app) {
    Application context = RuntimeEnvironment.getApplication();
    shadowOf(context.getPackageManager()).addActivityIfNotPresent(app);
    LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
    shadowOf(launcherApps).addActivity(Process.myUserHandle(),
        launcherApps.resolveActivity(AppInfo.makeLaunchIntent(app), Process.myUserHandle()));
  }

  /** The icon of the app among the items of the page or dock row, or null. */
  public static BubbleTextView placed(CellLayout page, ComponentName app) {
    // Only children tagged with a ShortcutInfo are matched, and the first in child order whose
    // target component equals the app is returned, so with several copies of one app (as
    // aFullPageTakesNoMoreApps makes) any one of them may come back.
    ViewGroup items = page.shortcutsAndWidgets;
    for (int i = 0; i < items.getChildCount(); i++) {
      View item = items.getChildAt(i);
      if (item.getTag() instanceof ShortcutInfo && app.equals(((ShortcutInfo) item.getTag()).getTargetComponent())) {
        return (BubbleTextView) item;
      }
    }
    // Callers mostly dereference the result at once, so a missing icon shows up as a
    // NullPointerException rather than a failed assertion.
    return null;
  }

  /** Long-presses the app in the open drawer and moves the finger to the point, where it lets go. */
  public static void dragFromDrawer(AppComponents launcher, ComponentName app, float x, float y) {
    holdFromDrawer(launcher, app, x, y);
    // Lifting the finger at the point where the drag was held is what drops the app there.
    touch(launcher.rootView, MotionEvent.ACTION_UP, x, y);
  }

  /** Long-presses the app in the open drawer and moves the finger to the point, where it holds it. */
  static void holdFromDrawer(AppComponents launcher, ComponentName app, float x, float y) {
    // The drawer is opened first so its list has item views to search and long-press.
    launcher.appsController.showAllApps(ComponentKeys.ALL_APPS);
    // Only the current children of the first list are scanned, so the app has to be among the
    // views the list has created.
    ViewGroup list = launcher.appsView.lists[0].recyclerView;
    for (int i = 0; i < list.getChildCount(); i++) {
      View item = list.getChildAt(i);
      if (item.getTag() instanceof AppInfo && app.equals(((AppInfo) item.getTag()).componentName)) {
        // Every matching child is long-pressed, not just the first; the long press starts the drag
        // that the following moves carry.
        item.performLongClick();
      }
    }
    View root = launcher.rootView;
    // The finger first goes to the root's centre, well away from the pressed icon, before the
    // target point. aLongPressLetGoInPlaceKeepsThePopupAndPlacesNothing shows that a press
    // released one pixel from where it was held keeps the popup instead of dragging.
    touch(root, MotionEvent.ACTION_MOVE, root.getWidth() / 2f, root.getHeight() / 2f);
    touch(root, MotionEvent.ACTION_MOVE, x, y);
    // These checks fail early if the long press never turned into a drag, because during a drag
    // the drawer is gone and no popup is open.
    assertEquals(View.GONE, launcher.appsView.getVisibility());
    assertNull(PopupContainerWithArrow.getOpen(launcher));
  }

  public static void touch(View root, int action, float x, float y) {
    // Down time and event time are both the current uptime because each event is built on its own;
    // the last argument is the meta state, 0 for no modifier keys.
    long now = SystemClock.uptimeMillis();
    root.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
  }

  @Test
  public void anAppDraggedFromTheDrawerStaysOnThePageOrInTheDock() throws Exception {
    ComponentName notes = new ComponentName("com.example.notes", "com.example.notes.Main");
    ComponentName mail = new ComponentName("com.example.mail2", "com.example.mail2.Main");
    install(notes);
    install(mail);
    ProjektLauncher launcher = Start.openHome();
    CellLayout page = (CellLayout) launcher.workspace.getChildAt(0);
    // In root coordinates, 1.5 cell widths and 1.5 cell heights fall in the middle of the cell at
    // column 1, row 1, which the asserts below expect.
    dragFromDrawer(launcher, notes, page.cellWidth * 1.5f, page.cellHeight * 1.5f);
    ShortcutInfo item = (ShortcutInfo) placed(page, notes).getTag();
    assertEquals(1, item.cellX);
    assertEquals(1, item.cellY);
    assertEquals(ComponentKeys.NORMAL, launcher.stateKey);
    // The empty page that waited during the drag went away.
    assertEquals(1, launcher.workspace.getChildCount());
    // Five pixels right of the root's left edge and five below the dock's top edge lies inside the
    // dock, so the app lands in the dock row rather than on the page.
    dragFromDrawer(launcher, mail, 5f, launcher.hotseatView.getTop() + 5f);
    assertEquals(-101, ((ShortcutInfo) placed(launcher.hotseatView.layout, mail).getTag()).container);

    // The items come back with the next launcher.
    ProjektLauncher again = Start.openHome();
    assertNotNull(placed((CellLayout) again.workspace.getChildAt(0), notes));
    assertNotNull(placed(again.hotseatView.layout, mail));
  }

  /** Drops an app in the page's last cell and one in the dock's first; each shows there, and a tap there opens it. */
  private static void dropInTheLastCellAndTheDock() throws Exception {
    ComponentName notes = new ComponentName("com.example.notes", "com.example.notes.Main");
    ComponentName mail = new ComponentName("com.example.mail2", "com.example.mail2.Main");
    install(notes);
    install(mail);
    ProjektLauncher launcher = Start.openHome();
    CellLayout page = (CellLayout) launcher.workspace.getChildAt(0);
    View dock = launcher.hotseatView;
    // Both points are in root coordinates. The page point is the centre of the last cell, for
    // example 3.5 cell widths and 4.5 cell heights on a 4 by 5 grid, and the dock point is 5
    // pixels inside the dock's top-left corner.
    float[][] points = {{(page.countX - 0.5f) * page.cellWidth, (page.countY - 0.5f) * page.cellHeight},
        {dock.getLeft() + 5f, dock.getTop() + 5f}};
    dragFromDrawer(launcher, notes, points[0][0], points[0][1]);
    ShortcutInfo item = (ShortcutInfo) placed(page, notes).getTag();
    assertEquals(page.countX - 1, item.cellX);
    assertEquals(page.countY - 1, item.cellY);
    dragFromDrawer(launcher, mail, points[1][0], points[1][1]);
    // Dropped just inside the dock's left edge, the dock item is expected to have screenId 0.
    assertEquals(0, ((ShortcutInfo) placed(launcher.hotseatView.layout, mail).getTag()).screenId);
    // Running pending main-thread work and then draining every activity start recorded so far
    // means the next getNextStartedActivity returns only what the taps below launch.
    shadowOf(Looper.getMainLooper()).idle();
    while (shadowOf(launcher).getNextStartedActivity() != null) { }
    // A down and an up at the same drop point act as a tap on the icon there, so the first pass
    // must start notes and the second mail.
    for (int i = 0; i < 2; i++) {
      touch(launcher.rootView, MotionEvent.ACTION_DOWN, points[i][0], points[i][1]);
      touch(launcher.rootView, MotionEvent.ACTION_UP, points[i][0], points[i][1]);
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(i == 0 ? notes : mail, shadowOf(launcher).getNextStartedActivity().getComponent());
    }
  }

  @Test
  public void thePagesLastRowEndsAboveTheDock() throws Exception {
    dropInTheLastCellAndTheDock();
  }

  /**
   * The land qualifier runs the same drops and taps in landscape, where the test expects the dock
   * beside the page instead of below it.
   */
  @Test
  @Config(qualifiers = "land")
  public void thePagesLastColumnEndsBesideTheDockAtTheSide() throws Exception {
    dropInTheLastCellAndTheDock();
  }

  @Test
  public void anAppDroppedOnTheNewPageOpensThereOnceThatPageIsTheDefault() throws Exception {
    ComponentName notes = new ComponentName("com.example.notes", "com.example.notes.Main");
    install(notes);
    ProjektLauncher launcher = Start.openHome();
    View root = launcher.rootView;
    float y = root.getHeight() / 3f;
    // Held over the dock's right end, the drag turns no page; held at the page's right edge, it turns to the empty page after the last one.
    holdFromDrawer(launcher, notes, root.getWidth() - 1f, launcher.hotseatView.getTop() + 5f);
    // 600 ms of simulated time is enough for a page turn to happen, so page 0 staying current
    // shows that holding over the dock's right end turns no page.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    assertEquals(0, launcher.workspace.getCurrentPage());
    // Holding at the right edge at page height and waiting again turns to page 1, the empty page
    // added during the drag.
    touch(root, MotionEvent.ACTION_MOVE, root.getWidth() - 1f, y);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    assertEquals(1, launcher.workspace.getCurrentPage());
    // The finger moves back to the centre before lifting, so the app drops on page 1 away from the
    // edge.
    touch(root, MotionEvent.ACTION_MOVE, root.getWidth() / 2f, y);
    touch(root, MotionEvent.ACTION_UP, root.getWidth() / 2f, y);
    assertNotNull(placed((CellLayout) launcher.workspace.getChildAt(1), notes));
    // The test relies on this click to make page 1 the default, since the next launcher is
    // expected to open on it with the item still placed.
    launcher.getIconView().performClick();

    ProjektLauncher again = Start.openHome();
    assertEquals(1, again.workspace.getCurrentPage());
    assertEquals(View.VISIBLE, again.workspace.getChildAt(1).getVisibility());
    assertNotNull(placed((CellLayout) again.workspace.getChildAt(1), notes));
    // The default page id lives in the shared preferences, so it is removed to keep later
    // launchers opening on page 0.
    PrefsProvider.getInstance().preferences.edit().remove("default_page_id").commit();
  }

  @Test
  public void theWallpaperFollowsAFlingBetweenTwoPages() throws Exception {
    ComponentName app = new ComponentName("com.example.paper", "com.example.paper.Main");
    install(app);
    ProjektLauncher launcher = Start.openHome();
    View root = launcher.rootView;
    // Held at the page's right edge, the app goes onto a new, second page.
    holdFromDrawer(launcher, app, root.getWidth() - 1f, root.getHeight() / 3f);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    // Lifting mid-screen drops the app on the new second page, leaving two pages to fling between.
    touch(root, MotionEvent.ACTION_UP, root.getWidth() / 2f, root.getHeight() / 3f);
    hype.WallpaperOffsetState wallpaper = hype.WallpaperOffsetState.from(launcher);
    // A fling back to the first page, then to the next one; the offset's animation ends on the page.
    for (int dx : new int[] {300, -300}) {
      HomeTouchTest.touch(launcher, false, dx, 0);
      // 300 ms of looper time plus InstallsTest.settle let the fling and the offset animation
      // finish before the comparison with zero tolerance.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
      InstallsTest.settle();
      assertEquals(dx < 0 ? 1f : 0f, wallpaper.offset, 0f);
    }
  }

  @Test
  public void aTapOnAPlacedAppOpensItAndALockedOneAsksForTheUnlock() throws Exception {
    ComponentName notes = new ComponentName("com.example.notes", "com.example.notes.Main");
    install(notes);
    ProjektLauncher launcher = Start.openHome();
    CellLayout page = (CellLayout) launcher.workspace.getChildAt(0);
    // The point 5, 5 falls in the page's first cell; draining the recorded starts afterwards
    // leaves only the tap's start to be read.
    dragFromDrawer(launcher, notes, 5f, 5f);
    while (shadowOf(launcher).getNextStartedActivity() != null) { }
    placed(page, notes).performClick();
    assertEquals(notes, shadowOf(launcher).getNextStartedActivity().getComponent());

    // With the fingerprint lock on and the package in locked_apps, the same click is expected to
    // start an activity for result with request code 420 instead of the app, and the keys are
    // removed afterwards.
    PrefsProvider.getInstance().preferences.edit().putBoolean("fingerprint_lock", true)
        .putStringSet("locked_apps", Collections.singleton("com.example.notes")).commit();
    placed(page, notes).performClick();
    assertEquals(420, shadowOf(launcher).getNextStartedActivityForResult().requestCode);
    PrefsProvider.getInstance().preferences.edit().remove("locked_apps").remove("fingerprint_lock").commit();
  }

  @Test
  public void aLongPressLetGoInPlaceKeepsThePopupAndPlacesNothing() throws Exception {
    ComponentName notes = new ComponentName("com.example.notes", "com.example.notes.Main");
    install(notes);
    ProjektLauncher launcher = Start.openHome();
    // After the long press, the finger moves only one pixel, from 50, 50 to 51, 50, before
    // lifting. The checks below expect that no drag started: the popup is open, the drawer is
    // visible and the page is empty.
    launcher.appsController.showAllApps(ComponentKeys.ALL_APPS);
    ViewGroup list = launcher.appsView.lists[0].recyclerView;
    list.getChildAt(0).performLongClick();
    touch(launcher.rootView, MotionEvent.ACTION_MOVE, 50f, 50f);
    touch(launcher.rootView, MotionEvent.ACTION_UP, 51f, 50f);
    assertNotNull(PopupContainerWithArrow.getOpen(launcher));
    assertEquals(View.VISIBLE, launcher.appsView.getVisibility());
    assertEquals(0, ((CellLayout) launcher.workspace.getChildAt(0)).shortcutsAndWidgets.getChildCount());
  }

  @Test
  public void theClockPlacedOnThePageIsTheLiveClockThereAndInANewLauncher() throws Exception {
    // The app is installed under the package named by hype.IconCacheHolder.clockPackage for the
    // current user.
    ComponentName clock = DrawerChangesTest.install(hype.IconCacheHolder.clockPackage, "Clock", Process.myUserHandle());
    ProjektLauncher launcher = Start.openHome();
    dragFromDrawer(launcher, clock, 5f, 5f);
    // Compound drawable index 1 is the top drawable; it is checked on this launcher's icon and
    // again on the icon a freshly opened launcher loads.
    assertTrue(placed((CellLayout) launcher.workspace.getChildAt(0), clock).getCompoundDrawables()[1] instanceof hype.ThemedDrawable);
    assertTrue(placed((CellLayout) Start.openHome().workspace.getChildAt(0), clock).getCompoundDrawables()[1] instanceof hype.ThemedDrawable);
  }

  @Test
  public void aFullPageTakesNoMoreApps() throws Exception {
    ComponentName notes = new ComponentName("com.example.notes", "com.example.notes.Main");
    install(notes);
    ProjektLauncher launcher = Start.openHome();
    CellLayout page = (CellLayout) launcher.workspace.getChildAt(0);
    // cells counts every slot of the page, for example 20 on a 4 by 5 grid. Each drop at 5, 5 is
    // expected to land in some free cell, so after cells drops the page is full.
    int cells = page.countX * page.countY;
    for (int i = 0; i < cells; i++) {
      dragFromDrawer(launcher, notes, 5f, 5f);
    }
    assertEquals(cells, page.shortcutsAndWidgets.getChildCount());
    // The extra drop must leave the child count unchanged and the launcher's drag event handler
    // null, so the refused drop leaves no drag in progress.
    dragFromDrawer(launcher, notes, 5f, 5f);
    assertEquals(cells, page.shortcutsAndWidgets.getChildCount());
    assertFalse(launcher.dragStateHolder.eventHandler != null);
  }
}
