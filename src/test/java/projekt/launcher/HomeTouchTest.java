/*
 * Drives the home screen with hand-built touch streams sent to the window's decor view and checks
 * where each leads: the long-press options menu and its three items, the gesture actions read from
 * the stored preferences, a page swipe and the default page a home intent returns to, and the
 * unlock prompt of a locked desktop. touch and longPress both build their events through send and
 * press at the same spot, the horizontal middle a third of the way down. The tests write
 * preferences through the shared PREFS, and takeBackPrefs removes those keys after each test so
 * the next one starts from defaults.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.android.launcher3.AppInfo;
import com.android.launcher3.CellLayout;

import hype.ComponentKeys;
import hype.LauncherDialog;
import hype.PrefsProvider;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import projekt.launcher.activities.SettingsActivity;

/** Touch on the home screen's empty space: long press, gestures, moving between pages, the default-page button. */
@RunWith(RobolectricTestRunner.class)
public class HomeTouchTest {
  /**
   * The launcher's own preference store, shared with every other test in the run, so each key
   * written here has to be listed in takeBackPrefs.
   */
  private static final SharedPreferences PREFS = PrefsProvider.getInstance().preferences;

  @After
  public void takeBackPrefs() {
    // commit rather than apply, so the keys are gone before the next test builds a launcher and
    // reads them.
    PREFS.edit().remove("pages_lock_desktop").remove("default_page_id").remove("pref_double_tap_action")
        .remove("pref_swipe_up_action").remove("pref_swipe_down_action").remove("pref_two_finger_swipe_up_action")
        .remove("pref_two_finger_double_tap_action").commit();
  }

  /** Sends one touch (one finger, or two side by side) down at y, moved by dy, and up, to the window. */
  public static void touch(ProjektLauncher launcher, boolean twoFingers, float dx, float dy) {
    View root = launcher.getWindow().getDecorView();
    // For a 320 by 480 decor view the finger lands at (160, 160).
    float x = root.getWidth() / 2f;
    float y = root.getHeight() / 3f;
    // Every event of the stroke shares this down time; the offsets passed to send give event times
    // of 0, 5, 20, 40, 45 and 50 ms, so a 300 px move within 50 ms reads as a fast swipe.
    long down = SystemClock.uptimeMillis();
    send(root, down, 0, MotionEvent.ACTION_DOWN, 1, x, y);
    if (twoFingers) {
      // The second finger's down carries pointer index 1 in the action's index bits.
      send(root, down, 5, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, x, y);
    }
    int pointers = twoFingers ? 2 : 1;
    // Two moves, halfway and then the whole way: dy of -300 puts the finger 150 px and then 300 px
    // above the start.
    send(root, down, 20, MotionEvent.ACTION_MOVE, pointers, x + dx / 2, y + dy / 2);
    send(root, down, 40, MotionEvent.ACTION_MOVE, pointers, x + dx, y + dy);
    if (twoFingers) {
      // The second finger lifts first, leaving one pointer for the final ACTION_UP.
      send(root, down, 45, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, x + dx, y + dy);
    }
    send(root, down, 50, MotionEvent.ACTION_UP, 1, x + dx, y + dy);
    // Moves the clock 100 ms on, so the next stroke starts after this one ended, as two separate
    // taps in a row would.
    SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 100);
    // Runs the work the gesture posted before the caller checks its result.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Builds one event with the given number of pointers, each with an id equal to its index;
   * pointer i sits 40 * i px right of x, so two fingers are 40 px apart at the same y.
   */
  private static void send(View root, long down, long after, int action, int pointers, float x, float y) {
    MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[pointers];
    MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
    for (int i = 0; i < pointers; i++) {
      props[i] = new MotionEvent.PointerProperties();
      props[i].id = i;
      coords[i] = new MotionEvent.PointerCoords();
      coords[i].x = x + 40 * i;
      coords[i].y = y;
    }
    // After the coordinates: meta state 0, button state 0, x and y precision 1, device id 0, edge
    // flags 0, source 0 and flags 0.
    MotionEvent event = MotionEvent.obtain(down, down + after, action, pointers, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    root.dispatchTouchEvent(event);
    event.recycle();
  }

  public static void longPress(ProjektLauncher launcher) {
    View root = launcher.getWindow().getDecorView();
    long down = SystemClock.uptimeMillis();
    send(root, down, 0, MotionEvent.ACTION_DOWN, 1, root.getWidth() / 2f, root.getHeight() / 3f);
    // Idles the looper for the long-press timeout plus 200 ms while the finger is down, so the
    // posted long-press callback runs before the up arrives.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
    send(root, down, ViewConfiguration.getLongPressTimeout() + 200, MotionEvent.ACTION_UP, 1, root.getWidth() / 2f, root.getHeight() / 3f);
  }

  @Test
  public void longPressOnEmptySpaceOpensTheOptionsAndEachItemDoesItsThing() throws Exception {
    ProjektLauncher launcher = Start.openHome();
    longPress(launcher);
    PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
    assertEquals(3, menu.getMenu().size());
    // The newest child of the drag layer is taken as the menu's anchor; its y plus the drag
    // layer's top must land within 1 px of the press point's y.
    View at = launcher.dragLayer.getChildAt(launcher.dragLayer.getChildCount() - 1);
    assertEquals(launcher.getWindow().getDecorView().getHeight() / 3f, at.getY() + launcher.dragLayer.getTop(), 1f);
    PopupMenu.OnMenuItemClickListener click = shadowOf(menu).getOnMenuItemClickListener();
    click.onMenuItemClick(menu.getMenu().getItem(2));
    assertEquals(SettingsActivity.class.getName(),
        shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    click.onMenuItemClick(menu.getMenu().getItem(1));
    Intent chooser = shadowOf(launcher).getNextStartedActivity();
    // The started intent is a chooser; the wallpaper intent travels inside it as EXTRA_INTENT.
    assertEquals(Intent.ACTION_SET_WALLPAPER, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    click.onMenuItemClick(menu.getMenu().getItem(0));
    assertEquals(ComponentKeys.WIDGETS, launcher.stateKey);
  }

  @Test
  public void gesturesRunTheActionSetForThemAndAnEmptyOneNothing() throws Exception {
    ProjektLauncher launcher = Start.openHome();
    // The default swipe up slides the drawer in.
    touch(launcher, false, 0, -300);
    assertEquals(ComponentKeys.ALL_APPS, launcher.stateKey);
    // With no action stored, swipe up opens the drawer; back returns to the home state before the
    // actions are set.
    launcher.onBackPressed();
    // Two-finger swipe down is left unset, so its default is checked later.
    PREFS.edit().putString("pref_swipe_up_action", "launcher_settings").putString("pref_double_tap_action", "launcher_settings")
        .putString("pref_swipe_down_action", "edit_page").putString("pref_two_finger_swipe_up_action", "hide_content")
        .putString("pref_two_finger_double_tap_action", "all_apps").commit();
    touch(launcher, false, 0, -300);
    assertEquals(SettingsActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    // Two still strokes in a row make the double tap.
    touch(launcher, false, 0, 0);
    touch(launcher, false, 0, 0);
    assertEquals(SettingsActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    touch(launcher, false, 0, 300);
    assertTrue(launcher.workspace.editing && launcher.workspace.editingPage);
    launcher.workspace.setEditMode(false);
    touch(launcher, true, 0, -300);
    // Idles a full second before checking, so delayed work started by hide_content has run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertFalse(launcher.workspace.contentShown);
    // The two-finger swipe down is empty by default.
    shadowOf(launcher).clearNextStartedActivities();
    touch(launcher, true, 0, 300);
    assertNull(shadowOf(launcher).getNextStartedActivity());
    assertEquals(ComponentKeys.NORMAL, launcher.stateKey);
    // Two still two-finger strokes make the two-finger double tap, set to all_apps.
    touch(launcher, true, 0, 0);
    touch(launcher, true, 0, 0);
    assertEquals(ComponentKeys.ALL_APPS, launcher.stateKey);
  }

  @Test
  public void theDefaultPageButtonMakesThePageShownTheDefaultAndHomeLandsThere() throws Exception {
    ActivityController<ProjektLauncher> home = Robolectric.buildActivity(ProjektLauncher.class).setup();
    ProjektLauncher launcher = home.get();
    // A second page, as the model binds one.
    launcher.workspace.addView(new CellLayout(launcher));
    // dx of -300 swipes left, from page 0 to page 1.
    touch(launcher, false, -300, 0);
    assertEquals(1, launcher.workspace.getCurrentPage());
    // The button stores the page shown, index 1, under default_page_id.
    launcher.getIconView().performClick();
    assertEquals(1, PREFS.getInt("default_page_id", 0));
    touch(launcher, false, 300, 0);
    assertEquals(0, launcher.workspace.getCurrentPage());
    // After swiping back to page 0, a home intent lands on the stored default page 1 and leaves it
    // visible.
    home.newIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
    assertEquals(1, launcher.workspace.getCurrentPage());
    assertEquals(View.VISIBLE, launcher.workspace.getChildAt(1).getVisibility());
  }

  @Test
  public void aLockedDesktopAsksToUnlockBeforeADragOrTheOptionsOnceOrForGood() throws Exception {
    ComponentName app = new ComponentName("com.example.locked", "com.example.locked.Main");
    WorkspaceItemsTest.install(app);
    // Written before the launcher is built, so it starts locked.
    PREFS.edit().putBoolean("pages_lock_desktop", true).commit();
    ActivityController<ProjektLauncher> home = Robolectric.buildActivity(ProjektLauncher.class).setup();
    ProjektLauncher launcher = home.get();
    // Dragging an app from the drawer asks first, once the finger moves, and nothing is dragged.
    touch(launcher, false, 0, -300);
    ViewGroup list = launcher.appsView.lists[0].recyclerView;
    // Finds the app's row in the drawer's first list by its AppInfo tag and long-presses it.
    for (int i = 0; i < list.getChildCount(); i++) {
      if (app.equals(((AppInfo) list.getChildAt(i).getTag()).componentName)) {
        list.getChildAt(i).performLongClick();
      }
    }
    long now = SystemClock.uptimeMillis();
    // Two moves 100 px apart, both at the same event time, give the finger movement the prompt
    // waits for.
    launcher.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50f, 50f, 0));
    launcher.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 150f, 150f, 0));
    LauncherDialog prompt = (LauncherDialog) ShadowDialog.getLatestDialog();
    assertTrue(prompt.isShowing());
    assertNull(launcher.dragStateHolder.dragItem);
    prompt.dismiss();
    // Back closes the drawer, so the long press below lands on the home screen's empty space.
    launcher.onBackPressed();
    longPress(launcher);
    // The same prompt object shows again and no popup menu is made.
    assertTrue(prompt.isShowing());
    assertNull(ShadowPopupMenu.getLatestPopupMenu());
    // The positive button unlocks once, and the next long press opens the three-item menu.
    prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    longPress(launcher);
    assertEquals(3, ShadowPopupMenu.getLatestPopupMenu().getMenu().size());
    // Unlocked once: the next resume locks again, and "always" turns the setting off.
    home.pause().resume();
    longPress(launcher);
    assertTrue(prompt.isShowing());
    prompt.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // getBoolean falls back to true here, so this passes only if the neutral button stored false,
    // not merely removed the key.
    assertFalse(launcher.lockDesktop || PREFS.getBoolean("pages_lock_desktop", true));
  }
}
