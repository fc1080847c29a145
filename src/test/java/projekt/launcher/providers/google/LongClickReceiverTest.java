/*
 * Sends the launcher's long-click broadcast the way an app-search client would and checks both its
 * reply and the drag it starts. longClick encodes the component and the user's serial number into
 * a content URI, sends an ordered broadcast whose final receiver keeps the result extras only on
 * RESULT_OK, and idles the main looper so delivery finishes before returning. Tests then feed
 * DragEvents to the drag layer to move the drag, refuse a foreign one, or drop the app onto a
 * page, including one on a locked desktop that a long press and Unlock open up.
 */
package projekt.launcher.providers.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;
import android.view.DragEvent;
import android.view.View;

import com.android.launcher3.CellLayout;

import hype.ComponentKeys;
import hype.LauncherItem;
import hype.PrefsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import projekt.launcher.HomeTouchTest;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.WorkspaceItemsTest;
import projekt.launcher.utils.PopupShortcutsTest;

@RunWith(RobolectricTestRunner.class)
public class LongClickReceiverTest {

  /** Sends the long-click broadcast for the component, as the search app does; the result extras come back. */
  private static Bundle longClick(ComponentName component) {
    Application app = RuntimeEnvironment.getApplication();
    // The user goes into the URI as its serial number, not as a UserHandle, so it survives being
    // written as text.
    long serial = app.getSystemService(UserManager.class).getSerialNumberForUser(Process.myUserHandle());
    Intent intent = new Intent().setClassName(app, LongClickReceiver.class.getName())
        .setData(Uri.parse("content://projekt.launcher.appssearch/?component="
            + Uri.encode(component.flattenToString()) + "&user=" + serial));
    intent.setSourceBounds(new Rect(10, 20, 110, 120));
    // A one-element array lets the anonymous final receiver hand its result back to this method.
    Bundle[] result = new Bundle[1];
    app.sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent i) {
        // The broadcast starts as RESULT_CANCELED, so a receiver that never sets OK gives null
        // here, which the unknown-app test expects.
        result[0] = getResultCode() == Activity.RESULT_OK ? getResultExtras(false) : null;
      }
    }, null, Activity.RESULT_CANCELED, null, null);
    // Ordered broadcasts and the final receiver run on the main looper, so without idling
    // result[0] would still be null.
    shadowOf(Looper.getMainLooper()).idle();
    return result[0];
  }

  @Test
  public void longClickOnAnInstalledAppStartsItsDragAndReturnsTheClip() throws Exception {
    ProjektLauncher launcher = PopupShortcutsTest.openHome();
    ComponentName app = new ComponentName("com.example.app", "com.example.app.Main");
    shadowOf(launcher.getPackageManager()).addActivityIfNotPresent(app);
    Bundle extras = longClick(app);
    ClipData clip = extras.getParcelable("clip_data");
    // The clip's first MIME type must carry the launcher drag-and-drop prefix, and the launcher
    // must be in the drag state with request 2 held.
    assertTrue(clip.getDescription().getMimeType(0).startsWith("com.android.launcher3.drag_and_drop/"));
    assertSame(ComponentKeys.kind, launcher.stateHolder.getState());
    assertEquals(2, launcher.stateRequestHelper.currentRequest);
  }

  private static DragEvent event(int action, float x, float y, ClipDescription description) {
    // Only the action, coordinates and clip description are set; the rest of the event is empty.
    return DragEvent.obtain(action, x, y, 0f, 0f, 0, null, description, null, null, null, false);
  }

  private static View.OnDragListener dragListener(View view) {
    // View exposes no getter for its drag listener, so it is read from the private listener info;
    // once the listener is cleared this gives null.
    return ReflectionHelpers.getField(ReflectionHelpers.getField(view, "mListenerInfo"), "mOnDragListener");
  }

  @Test
  public void theClipsSystemDragMovesTheDragAndAnotherDragIsRefused() throws Exception {
    ProjektLauncher launcher = PopupShortcutsTest.openHome();
    ComponentName app = new ComponentName("com.example.app", "com.example.app.Main");
    shadowOf(launcher.getPackageManager()).addActivityIfNotPresent(app);
    ClipData clip = longClick(app).getParcelable("clip_data");
    View.OnDragListener drag = dragListener(launcher.dragLayer);
    // The first STARTED carries the clip's own description and is accepted, after which a LOCATION
    // event moves the launcher's drag to x = 40.
    assertTrue(drag.onDrag(launcher.dragLayer, event(DragEvent.ACTION_DRAG_STARTED, 5f, 6f, clip.getDescription())));
    // The system's drag events move the launcher's drag.
    assertTrue(drag.onDrag(launcher.dragLayer, event(DragEvent.ACTION_DRAG_LOCATION, 40f, 50f, null)));
    assertEquals(40f, launcher.dragStateHolder.lastX, 0f);
    // A drag whose clip is not this controller's ends it: the drag layer lets go and the
    // orientation is free again.
    assertFalse(drag.onDrag(launcher.dragLayer, event(DragEvent.ACTION_DRAG_STARTED, 5f, 6f,
        new ClipDescription("", new String[] {"text/plain"}))));
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(dragListener(launcher.dragLayer));
    assertEquals(0, launcher.stateRequestHelper.currentRequest);
  }

  @Test
  public void theSystemDragDropsTheAppOnThePageOnceUnlockIsTappedOnALockedDesktop() throws Exception {
    // With the desktop locked, a drop at 2.5 cell widths, inside the third column, must place
    // nothing on the first page.
    PrefsProvider.getInstance().preferences.edit().putBoolean("pages_lock_desktop", true).commit();
    ProjektLauncher launcher = PopupShortcutsTest.openHome();
    ComponentName app = new ComponentName("com.example.app", "com.example.app.Main");
    shadowOf(launcher.getPackageManager()).addActivityIfNotPresent(app);
    CellLayout page = (CellLayout) launcher.workspace.getChildAt(0);
    drop(launcher, longClick(app).getParcelable("clip_data"), page.cellWidth * 2.5f, 5f);
    assertNull(WorkspaceItemsTest.placed(page, app));
    // A long press on the home screen asks to unlock; Unlock lets the next drop in.
    HomeTouchTest.longPress(launcher);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // After Unlock the same drop places the app; at 2.5 cell widths its cellX must be 2, and the
    // launcher must be back in its NORMAL state.
    drop(launcher, longClick(app).getParcelable("clip_data"), page.cellWidth * 2.5f, 5f);
    // The lock key is removed before the assertions so a failing one still leaves it cleared.
    PrefsProvider.getInstance().preferences.edit().remove("pages_lock_desktop").commit();
    assertEquals(2, ((LauncherItem) WorkspaceItemsTest.placed(page, app).getTag()).cellX);
    assertSame(ComponentKeys.NORMAL, launcher.stateKey);
  }

  private static void drop(ProjektLauncher launcher, ClipData clip, float x, float y) {
    // Events go through dispatchDragEvent in the order a system drag delivers them, started,
    // location, drop and ended, so the view's own dispatch decides who handles each; idling lets
    // posted work finish.
    launcher.dragLayer.dispatchDragEvent(event(DragEvent.ACTION_DRAG_STARTED, 5f, 6f, clip.getDescription()));
    launcher.dragLayer.dispatchDragEvent(event(DragEvent.ACTION_DRAG_LOCATION, x, y, null));
    launcher.dragLayer.dispatchDragEvent(event(DragEvent.ACTION_DROP, x, y, null));
    launcher.dragLayer.dispatchDragEvent(event(DragEvent.ACTION_DRAG_ENDED, x, y, null));
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void longClickOnAnUnknownAppSetsNoResult() throws Exception {
    ProjektLauncher launcher = PopupShortcutsTest.openHome();
    // An app the package manager does not know gets no result, and no drag request is held.
    assertNull(longClick(new ComponentName("com.example.none", "com.example.none.Main")));
    assertEquals(0, launcher.stateRequestHelper.currentRequest);
  }
}
