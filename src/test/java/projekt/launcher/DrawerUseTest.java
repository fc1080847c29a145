/*
 * Tests the drawer as it is used by touch after a swipe up from the home screen. Touches enter at
 * the window's root view and keys go through the activity, so events travel the same dispatch path
 * as on a device. press holds a finger still for a tap or a long press, type enters keys and waits
 * for the search to settle, and drag moves in two steps. The tests cover search filtering and the
 * search key, scroll limits with taps and long presses on an item, how a popup closes, and
 * regridding when the column count changes.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static projekt.launcher.DrawerChangesTest.install;
import static projekt.launcher.DrawerChangesTest.labels;
import static projekt.launcher.DrawerViewsTest.item;

import android.content.ComponentName;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.android.launcher3.AppInfo;
import com.android.launcher3.allapps.AllAppsRecyclerView;
import com.android.launcher3.popup.PopupContainerWithArrow;
import com.android.launcher3.views.RecyclerViewFastScroller;

import hype.AppListBuilder;
import hype.ComponentKeys;
import hype.ListEntry;
import hype.PrefsProvider;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import projekt.launcher.views.AppInfoBottomSheet;

/** The drawer opened from HOME by a swipe up, used by touch: its popups, its search field, its columns. */
@RunWith(RobolectricTestRunner.class)
public class DrawerUseTest {

  /** The main list of the drawer that a swipe up on the home screen opens. */
  public static ViewGroup swipeUp(ProjektLauncher launcher) {
    // The gesture comes from HomeTouchTest.touch. The state check right after it fails the caller
    // at once if the gesture did not open the drawer.
    HomeTouchTest.touch(launcher, false, 0, -300);
    assertEquals(ComponentKeys.ALL_APPS, launcher.stateKey);
    return launcher.appsView.lists[0].recyclerView;
  }

  /** Puts a finger down on the middle of the view, holds it still (for a long press, or not) and lifts it. */
  public static void press(View view, boolean hold) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    View root = view.getRootView();
    // The point is in window coordinates and the events go to the root view. Whatever view lies
    // topmost at that point receives them, including a popup or sheet over the drawer.
    float x = at[0] + view.getWidth() / 2f;
    float y = at[1] + view.getHeight() / 2f;
    WorkspaceItemsTest.touch(root, MotionEvent.ACTION_DOWN, x, y);
    // For a long press, the finger stays down for 100 ms past the long-press timeout. Otherwise it
    // stays down 50 ms, which is under that timeout, so the up counts as a tap.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold ? ViewConfiguration.getLongPressTimeout() + 100 : 50));
    WorkspaceItemsTest.touch(root, MotionEvent.ACTION_UP, x, y);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Types the keys (a backspace for each '<') into the focused search field and lets its search finish. */
  public static void type(ProjektLauncher launcher, String keys) throws Exception {
    for (char key : keys.toCharArray()) {
      // A '<' becomes a backspace, and any other character maps by name. For example, 'm' becomes
      // "KEYCODE_M", which resolves to KEYCODE_M.
      int code = key == '<' ? KeyEvent.KEYCODE_DEL : KeyEvent.keyCodeFromString("KEYCODE_" + Character.toUpperCase(key));
      launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
      launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }
    shadowOf(Looper.getMainLooper()).idle();
    // Waits while the search list reports it is updating, for up to 100 rounds of 20 ms, idling
    // the main looper each round so a posted result can land.
    for (int i = 0; i < 100 && launcher.searchView.appsList.isUpdating(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void keysTypedInTheSearchFieldFilterTheDrawerAndTheSearchKeyOpensTheFirstApp() throws Exception {
    install("org.sift.clock", "Clock");
    ComponentName mailer = install("org.sift.mailer", "Mailer");
    install("org.sift.maps", "Maps");
    install("org.sift.notes", "Notes");
    ProjektLauncher launcher = Start.openHome();
    ViewGroup list = swipeUp(launcher);
    press(launcher.searchView, false);
    type(launcher, "ma");
    // Of the four labels, only Mailer and Maps are expected for "ma", in that order.
    assertEquals(List.of("Mailer", "Maps"), labels(list));
    // The search key launches the first result, Mailer.
    launcher.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    assertEquals(mailer, shadowOf(launcher).getNextStartedActivity().getComponent());
    // No match shows the builder's empty-result entry and its footer.
    type(launcher, "<<zz");
    assertEquals(List.of(), labels(list));
    AppListBuilder builder = ((AllAppsRecyclerView) list).apps;
    assertEquals(List.of(4, 8), builder.entries.stream().map(e -> e.viewType).collect(Collectors.toList()));
    // Two backspaces clear "zz", so the empty query lists every installed app again.
    type(launcher, "<<");
    assertTrue(labels(list).containsAll(List.of("Clock", "Mailer", "Maps", "Notes")));
  }

  /** Drags a finger from the middle of the list by dy and lifts it. */
  private static void drag(ViewGroup list, float dy) {
    int[] at = new int[2];
    list.getLocationInWindow(at);
    float x = at[0] + list.getWidth() / 2f;
    float y = at[1] + list.getHeight() / 2f;
    WorkspaceItemsTest.touch(list.getRootView(), MotionEvent.ACTION_DOWN, x, y);
    // The move goes halfway and then the rest of the way, so scroll listeners see two steps. With
    // dy of -300, each step is 150 px.
    WorkspaceItemsTest.touch(list.getRootView(), MotionEvent.ACTION_MOVE, x, y + dy / 2);
    WorkspaceItemsTest.touch(list.getRootView(), MotionEvent.ACTION_MOVE, x, y + dy);
    WorkspaceItemsTest.touch(list.getRootView(), MotionEvent.ACTION_UP, x, y + dy);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void aDragScrollsTheDrawerBetweenItsTopAndEndAndAnAppScrolledIntoViewOpensByTapAndLongPress() throws Exception {
    // Thirty apps, "Roll 10" through "Roll 39", give the list enough content to scroll.
    for (int i = 10; i < 40; i++) {
      install("org.roll.app" + i, "Roll " + i);
    }
    ProjektLauncher launcher = Start.openHome();
    ViewGroup list = swipeUp(launcher);
    // The view is kept across the scrolls, and the same view is pressed once the list sits at its
    // end.
    View last = item(list, "Roll 39");
    drag(list, -300);
    // Dragging up by 300 px moves the scroll position by exactly 300.
    assertEquals(300, list.getScrollY());
    // The fast scroller's scroll listener heard the drag's last step.
    RecyclerViewFastScroller scroller = launcher.appsView.findViewById(R.id.fast_scroller);
    // The drag's last step moves from 150 to 300 px, a delta of 150.
    assertEquals(150, scroller.lastDy);
    drag(list, -5000);
    // The end limit is the last child's bottom plus the bottom padding, minus the list's height. A
    // 5000 px drag stops there.
    assertEquals(list.getChildAt(list.getChildCount() - 1).getBottom() + list.getPaddingBottom() - list.getHeight(), list.getScrollY());
    shadowOf(launcher).clearNextStartedActivities();
    press(last, false);
    assertEquals(((AppInfo) last.getTag()).componentName, shadowOf(launcher).getNextStartedActivity().getComponent());
    press(last, true);
    // The popup's first child is the entry that opens the app's info sheet, which the next lines
    // find.
    press(PopupContainerWithArrow.getOpen(launcher).getChildAt(0), false);
    AppInfoBottomSheet sheet = Start.find(launcher.rootView.getRootView(), AppInfoBottomSheet.class);
    assertEquals(((AppInfo) last.getTag()).componentName, ((AppInfo) sheet.originalItemInfo).componentName);
    // Back closes the info sheet before the list is dragged back down.
    launcher.onBackPressed();
    drag(list, 5000);
    // Dragging down 5000 px stops at the top limit of 0.
    assertEquals(0, list.getScrollY());
  }

  @Test
  public void aPopupClosesOnAnEntryBackOrATouchOutsideAndTheNextLongPressOpensThatAppsOwn() throws Exception {
    install("com.example.memo", "Memo");
    ComponentName note = install("com.example.note", "Note");
    ProjektLauncher launcher = Start.openHome();
    ViewGroup list = swipeUp(launcher);
    // App info: its sheet opens, the popup closes; back closes the sheet, then the drawer.
    press(item(list, "Memo"), true);
    press(PopupContainerWithArrow.getOpen(launcher).getChildAt(0), false);
    assertNull(PopupContainerWithArrow.getOpen(launcher));
    AppInfoBottomSheet sheet = Start.find(launcher.rootView.getRootView(), AppInfoBottomSheet.class);
    launcher.onBackPressed();
    assertNull(sheet.getParent());
    assertEquals(ComponentKeys.ALL_APPS, launcher.stateKey);
    // Back closes an open popup and leaves the drawer open.
    press(item(list, "Memo"), true);
    launcher.onBackPressed();
    assertNull(PopupContainerWithArrow.getOpen(launcher));
    assertEquals(ComponentKeys.ALL_APPS, launcher.stateKey);
    // A touch outside the popup closes it.
    press(item(list, "Memo"), true);
    // A tap on the dock lands outside the popup.
    press(launcher.hotseatView, false);
    assertNull(PopupContainerWithArrow.getOpen(launcher));
    // The next long press opens the pressed app's own popup.
    press(item(list, "Note"), true);
    press(PopupContainerWithArrow.getOpen(launcher).getChildAt(0), false);
    sheet = Start.find(launcher.rootView.getRootView(), AppInfoBottomSheet.class);
    assertEquals(note, ((AppInfo) sheet.originalItemInfo).componentName);
    // The first back closes the info sheet, and the second closes the drawer and returns to
    // NORMAL.
    launcher.onBackPressed();
    launcher.onBackPressed();
    assertEquals(ComponentKeys.NORMAL, launcher.stateKey);
  }

  @Test
  public void aTapOnTheFirstAppOpensItWhileTheSearchFieldShows() throws Exception {
    install("com.example.abacus", "Abacus");
    ProjektLauncher launcher = Start.openHome();
    View first = swipeUp(launcher).getChildAt(0);
    assertEquals(View.VISIBLE, launcher.searchView.getVisibility());
    shadowOf(launcher).clearNextStartedActivities();
    press(first, false);
    assertEquals(((AppInfo) first.getTag()).componentName, shadowOf(launcher).getNextStartedActivity().getComponent());
  }

  @Test
  public void aNewColumnCountRegridsTheOpenDrawer() throws Exception {
    install("com.example.one", "One");
    install("com.example.two", "Two");
    install("com.example.six", "Six");
    ProjektLauncher launcher = Start.openHome();
    ViewGroup list = swipeUp(launcher);
    try {
      // The column count changes while the drawer is open. The finally block removes the
      // preference so later tests keep the default.
      PrefsProvider.getInstance().preferences.edit().putInt("pref_drawer_columns", 2).commit();
      shadowOf(Looper.getMainLooper()).idle();
      AppListBuilder builder = ((AllAppsRecyclerView) list).apps;
      // With two columns, entries 0 and 1 fill row 0, so entry 2 starts row 1 at column 0.
      ListEntry third = builder.entries.get(2);
      assertEquals(1, third.rowIndex);
      assertEquals(0, third.columnIndex);
      // The view at child index 2 shows the same app as entry 2, so the open list was rebound to
      // the new grid and not only its entries.
      assertEquals(((AppInfo) list.getChildAt(2).getTag()).componentName, third.appInfo.componentName);
    } finally {
      PrefsProvider.getInstance().preferences.edit().remove("pref_drawer_columns").commit();
    }
  }
}
