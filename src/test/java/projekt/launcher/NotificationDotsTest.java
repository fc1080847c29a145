/*
 * Tests the notification dots. Notifications are fed straight into NotificationListener's
 * callbacks. The listener counts them per app, and every icon of that app draws a coloured circle
 * while at least one counted notification remains: on the workspace page, in the hotseat and in
 * the drawer. The dot helper draws an icon onto a bitmap canvas and reads the first recorded
 * circle's paint colour. It also asserts whether the view was invalidated since the last look, so
 * each step checks both the redraw request and the result. The last part picks a colour in the
 * settings' notification row and checks it at once and in a new launcher.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.ComponentName;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.ViewGroup;

import com.android.launcher3.AppInfo;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.CellLayout;
import com.android.launcher3.notification.NotificationListener;

import projekt.launcher.activities.ColourRowsTest;
import projekt.launcher.activities.SettingsScreensTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationDotsTest {

  /**
   * Shorthand for a notification from com.example.app, the package the first test's AppInfo points
   * to.
   */
  private static StatusBarNotification post(int id, String title) {
    return post("com.example.app", id, title);
  }

  private static StatusBarNotification post(String pkg, int id, String title) {
    Notification n = new Notification.Builder(RuntimeEnvironment.getApplication(), "c")
        .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle(title).build();
    // Package and op package are the same, the uid is 1 and the tag is null. An equal package, id,
    // tag and user give an equal key, so a freshly built object can remove an earlier post.
    return new StatusBarNotification(pkg, pkg, id, null, 1, 1, n, Process.myUserHandle(), null, 0L);
  }

  /** The colour of the dot the icon view draws, 0 for none; false when it was not invalidated since the last look. */
  private static int dot(BubbleTextView icon, boolean invalidated) {
    // The flag is checked and then reset, so each call reports only redraws requested since the
    // previous call.
    assertEquals(invalidated, shadowOf(icon).wasInvalidated());
    shadowOf(icon).clearWasInvalidated();
    // The view must already be laid out: Bitmap.createBitmap throws for a zero width or height.
    Canvas canvas = new Canvas(Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888));
    icon.draw(canvas);
    // The shadow canvas records draw calls; no recorded circle means no dot and yields 0.
    return shadowOf(canvas).hasDrawnCircle() ? shadowOf(canvas).getDrawnCircle(0).paint.getColor() : 0;
  }

  @Test
  public void postedNotificationsCountOnTheAppsDotUntilRemoved() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ProjektLauncher launcher = Start.openHome();
    NotificationListener service = Robolectric.setupService(NotificationListener.class);
    service.onListenerConnected();
    AppInfo item = new AppInfo();
    item.componentName = new ComponentName("com.example.app", "com.example.app.Main");

    StatusBarNotification first = post(1, "Hi");
    service.onNotificationPosted(first);
    service.onNotificationPosted(post(2, "Again"));
    // A notification with neither title nor text gets no dot.
    service.onNotificationPosted(post(3, null));
    shadowOf(Looper.getMainLooper()).idle();
    // Only two of the three posts count, so the handler's items list has size 2.
    assertEquals(2, launcher.createItemHandler(item).items.size());

    service.onNotificationRemoved(first);
    // A new object with id 2 removes the earlier post, as described at post().
    service.onNotificationRemoved(post(2, "Again"));
    shadowOf(Looper.getMainLooper()).idle();
    // With no notifications left, the app gets no handler at all.
    assertNull(launcher.createItemHandler(item));
  }

  @Test
  public void anAppsIconsOnThePageInTheDockAndInTheDrawerShowADotWhileItHasNotifications() throws Exception {
    ComponentName jot = DrawerChangesTest.install("com.example.dotjot", "DotJot");
    ComponentName other = DrawerChangesTest.install("com.example.dotquiet", "DotQuiet");
    ProjektLauncher launcher = Start.openHome();
    CellLayout page = (CellLayout) launcher.workspace.getChildAt(0);
    // The same app is dragged twice: once near the page's top left, and once to a point 5px below
    // the hotseat's top so it lands in the dock.
    WorkspaceItemsTest.dragFromDrawer(launcher, jot, 5f, 5f);
    WorkspaceItemsTest.dragFromDrawer(launcher, jot, 5f, launcher.hotseatView.getTop() + 5f);
    List<BubbleTextView> icons = new ArrayList<>(Arrays.asList(WorkspaceItemsTest.placed(page, jot),
        WorkspaceItemsTest.placed(launcher.hotseatView.layout, jot)));
    ViewGroup drawer = DrawerChangesTest.openDrawer(launcher);
    BubbleTextView quiet = null;
    // The drawer scan collects the jot app's icon and, separately, the quiet app's icon, which
    // serves as a control.
    for (int i = 0; i < drawer.getChildCount(); i++) {
      Object tag = drawer.getChildAt(i).getTag();
      if (tag instanceof AppInfo && ((AppInfo) tag).componentName.equals(jot)) {
        icons.add((BubbleTextView) drawer.getChildAt(i));
      } else if (tag instanceof AppInfo && ((AppInfo) tag).componentName.equals(other)) {
        quiet = (BubbleTextView) drawer.getChildAt(i);
      }
    }
    // Page, hotseat and drawer: three icons of the same app.
    assertEquals(3, icons.size());
    NotificationListener service = Robolectric.setupService(NotificationListener.class);
    service.onListenerConnected();
    // Startup redraws are let run and then cleared, so every icon starts with no dot and no
    // pending invalidation.
    shadowOf(Looper.getMainLooper()).idle();
    shadowOf(quiet).clearWasInvalidated();
    for (BubbleTextView icon : icons) {
      shadowOf(icon).clearWasInvalidated();
      assertEquals(0, dot(icon, false));
    }

    // The first notification shows the dot at once, the second keeps it; so does the removal of one.
    StatusBarNotification first = post("com.example.dotjot", 1, "Hi");
    service.onNotificationPosted(first);
    shadowOf(Looper.getMainLooper()).idle();
    for (BubbleTextView icon : icons) {
      int colour = dot(icon, true);
      assertNotEquals(0, colour);
      // OR-ing with 0xff000000 forces full alpha on the icon's colour; the dot must differ from
      // that opaque icon colour.
      assertNotEquals(((AppInfo) icons.get(2).getTag()).iconColor | 0xff000000, colour);
    }
    // Posting the second before removing the first keeps the count at one, so the dot never drops
    // out.
    service.onNotificationPosted(post("com.example.dotjot", 2, "Again"));
    service.onNotificationRemoved(first);
    shadowOf(Looper.getMainLooper()).idle();
    // The quiet app is neither redrawn nor dotted by another package's notifications.
    assertEquals(0, dot(quiet, false));
    for (BubbleTextView icon : icons) {
      assertNotEquals(0, dot(icon, true));
    }
    // The last one's removal takes it away at once.
    service.onNotificationRemoved(post("com.example.dotjot", 2, "Again"));
    shadowOf(Looper.getMainLooper()).idle();
    for (BubbleTextView icon : icons) {
      assertEquals(0, dot(icon, true));
    }

    // A colour picked in the colours screen's notification row is the dots' colour, at once and in a new
    // launcher; following the theme again gives back the dot's own colour.
    service.onNotificationPosted(first);
    shadowOf(Looper.getMainLooper()).idle();
    // The dot's own colour is captured before any colour is picked, for the comparison at the end.
    int own = dot(icons.get(0), true);
    Activity settings = SettingsScreensTest.openSettings();
    // The entry at index 2 of the notification_style_color row is expected to give 0xff19d654 on
    // every icon, without idling.
    ColourRowsTest.pick(settings, "notification_style_color", 2);
    for (BubbleTextView icon : icons) {
      assertEquals(0xff19d654, dot(icon, true));
    }
    // The notification is registered as active on the service, so it is present for the launcher
    // opened next.
    shadowOf(service).addActiveNotification(first);
    ProjektLauncher again = Start.openHome();
    shadowOf(Looper.getMainLooper()).idle();
    BubbleTextView placed = WorkspaceItemsTest.placed((CellLayout) again.workspace.getChildAt(0), jot);
    assertEquals(0xff19d654, dot(placed, true));
    // Index 0 brings back the dot's own colour captured earlier.
    ColourRowsTest.pick(settings, "notification_style_color", 0);
    assertEquals(own, dot(placed, true));
  }
}
