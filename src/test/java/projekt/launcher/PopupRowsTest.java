package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.android.launcher3.popup.PopupContainerWithArrow;
import com.android.launcher3.shortcuts.DeepShortcutView;

import projekt.launcher.views.AppInfoBottomSheet;
import projekt.launcher.views.EditBottomSheet;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The long-press popup lists the app's own shortcuts as rows: a tap starts one, a long press drags it. */
@RunWith(RobolectricTestRunner.class)
public class PopupRowsTest {
  private static final ComponentName JOT = new ComponentName("com.example.h2jot", "com.example.h2jot.Main");

  /** The jot app publishes a shortcut of its main activity, which views its id. */
  private static void publish(String id, String label) {
    ContextWrapper app = new ContextWrapper(RuntimeEnvironment.getApplication()) {
      @Override public String getPackageName() { return JOT.getPackageName(); }
    };
    PinRequestsTest.publish(new ShortcutInfo.Builder(app, id).setShortLabel(label).setActivity(JOT)
        .setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("jot:" + id))).build());
  }

  /** The popup a long press on Jot in the drawer opens (let go in place), after the launcher took the changes. */
  private static PopupContainerWithArrow popup(ProjektLauncher launcher) {
    InstallsTest.settle();
    DrawerViewsTest.item(DrawerChangesTest.openDrawer(launcher), "Jot").performLongClick();
    WorkspaceItemsTest.touch(launcher.rootView, MotionEvent.ACTION_UP, 50f, 50f);
    shadowOf(Looper.getMainLooper()).idle();
    return PopupContainerWithArrow.getOpen(launcher);
  }

  /** The texts of the popup's rows and entries; the popup closes. */
  private static List<String> rows(PopupContainerWithArrow popup) {
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < popup.getChildCount(); i++) {
      View row = popup.getChildAt(i);
      rows.add(((TextView) (row instanceof DeepShortcutView ? ((DeepShortcutView) row).textView : row)).getText().toString());
    }
    popup.close(false);
    return rows;
  }

  @Test
  public void anAppsShortcutsAreListedFromTheStartAndFollowWhatItPublishesAndDrops() throws Exception {
    DrawerChangesTest.install(JOT.getPackageName(), "Jot");
    publish("compose", "Compose");
    publish("inbox", "Inbox");
    ProjektLauncher launcher = Start.openHome();
    assertEquals(Arrays.asList("Compose", "Inbox", "App info", "Edit", "Preferences"), rows(popup(launcher)));
    ResolvingLauncherApps.published().removeIf(shortcut -> shortcut.getId().equals("compose"));
    ResolvingLauncherApps.changed(JOT.getPackageName());
    publish("draft", "Draft");
    assertEquals(Arrays.asList("Inbox", "Draft", "App info", "Edit", "Preferences"), rows(popup(launcher)));
  }

  @Test
  public void eachRowAndEntryTakesItsTouchesARowStartsOrDragsToTheDockEditAndAppInfoOpenTheirSheets() throws Exception {
    DrawerChangesTest.install(JOT.getPackageName(), "Jot");
    publish("compose", "Compose");
    publish("inbox", "Inbox");
    ProjektLauncher launcher = Start.openHome();
    DrawerUseTest.press(popup(launcher).getChildAt(0), false);
    assertEquals(Uri.parse("jot:compose"), shadowOf(launcher).getNextStartedActivity().getData());
    assertNull(PopupContainerWithArrow.getOpen(launcher));
    DrawerUseTest.press(popup(launcher).getChildAt(3), false);
    assertNotNull(Start.find(launcher.findViewById(android.R.id.content), EditBottomSheet.class));
    launcher.onBackPressed();
    DrawerUseTest.press(popup(launcher).getChildAt(2), false);
    assertNotNull(Start.find(launcher.rootView.getRootView(), AppInfoBottomSheet.class));
    launcher.onBackPressed();
    // A finger held on "Inbox" drags it to the dock, where a new launcher keeps it: a tap starts it.
    int[] at = new int[2];
    View inbox = popup(launcher).getChildAt(1);
    inbox.getLocationInWindow(at);
    View root = launcher.rootView;
    WorkspaceItemsTest.touch(root, MotionEvent.ACTION_DOWN, at[0] + inbox.getWidth() / 2f, at[1] + inbox.getHeight() / 2f);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
    // The first move takes the touch from the row to the drag, which the next ones move.
    for (float y : new float[]{at[1], root.getHeight() / 2f, launcher.hotseatView.getTop() + 5f}) {
      WorkspaceItemsTest.touch(root, MotionEvent.ACTION_MOVE, 5f, y);
    }
    WorkspaceItemsTest.touch(root, MotionEvent.ACTION_UP, 5f, launcher.hotseatView.getTop() + 5f);
    assertEquals("Inbox", WorkspaceItemsTest.placed(launcher.hotseatView.layout, JOT).getText().toString());
    ProjektLauncher again = Start.openHome();
    InstallsTest.settle();
    WorkspaceItemsTest.placed(again.hotseatView.layout, JOT).performClick();
    assertEquals(Uri.parse("jot:inbox"), shadowOf(again).getNextStartedActivity().getData());
  }
}
