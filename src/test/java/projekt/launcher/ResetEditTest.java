/*
 * Checks that an app edited and then reset in the edit sheet picks up a later system update of its
 * label and icon. The update helper replaces the app's entry in the shadowed LauncherApps and
 * gives it a green icon. It then broadcasts the change and calls every registered LauncherApps
 * callback. The test polls the drawer for the new label, then reopens the launcher to see that the
 * change was kept.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Pair;
import android.view.ViewGroup;

import com.android.launcher3.AppInfo;
import com.android.launcher3.BubbleTextView;

import com.google.common.collect.Multimap;

import hype.EditSheetContent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.util.ReflectionHelpers;

/** Reset in the edit sheet leaves the app as never edited: its updates show. */
@RunWith(RobolectricTestRunner.class)
public class ResetEditTest {

  /** The system updates the app to a new label and a green icon, and tells the launcher. */
  static void update(ComponentName app, String label) {
    Multimap<?, LauncherActivityInfo> activities = ReflectionHelpers.getStaticField(ShadowLauncherApps.class, "activityList");
    // The old activity entry is removed first, so reinstalling does not leave two entries for one
    // component.
    activities.values().removeIf(a -> a.getComponentName().equals(app));
    DrawerChangesTest.install(app, label, Process.myUserHandle());
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setUnbadgedApplicationIcon(app.getPackageName(), new ColorDrawable(0xff00ff00));
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_CHANGED,
        Uri.fromParts("package", app.getPackageName(), null)));
    List<Pair<LauncherApps.Callback, Handler>> callbacks = ReflectionHelpers.getStaticField(ShadowLauncherApps.class, "callbacks");
    for (Pair<LauncherApps.Callback, Handler> callback : callbacks) {
      // Each callback is posted to the handler it registered with, so the launcher hears of the
      // change on the thread it expects.
      callback.second.post(() -> callback.first.onPackageChanged(app.getPackageName(), Process.myUserHandle()));
    }
  }

  private static int drawn(ViewGroup list, String label) {
    Bitmap icon = ((AppInfo) DrawerViewsTest.item(list, label).getTag()).iconBitmap;
    // Reads the centre pixel of the drawer item's bitmap; 0xff00ff00 there means the green update
    // icon was drawn.
    return icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2);
  }

  @Test
  public void afterResetAnUpdatedAppShowsItsNewLabelAndIcon() throws Exception {
    ComponentName music = DrawerChangesTest.install("com.example.music", "Music");
    ProjektLauncher launcher = Start.openHome();
    ViewGroup list = DrawerChangesTest.openDrawer(launcher);
    EditSheetContent content = EditSheetTest.edit(launcher, (BubbleTextView) DrawerViewsTest.item(list, "Music"));
    // Labels the app "Tunes", then the sheet's switch action undoes the edit; had the edit stayed,
    // "Music 2" would not show.
    content.onEdit.invoke("Tunes");
    ((hype.ResultAction) content.onSwitch).call();

    update(music, "Music 2");
    // Up to 100 rounds of 20 ms, about 2 s, for the asynchronous update to reach the list.
    for (int i = 0; i < 100 && !DrawerChangesTest.labels(list).contains("Music 2"); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(DrawerChangesTest.labels(list).contains("Music 2"));
    assertEquals(0xff00ff00, drawn(list, "Music 2"));
    // A new launcher reloads from storage, checking that the reset and the update were saved and
    // not only shown.
    ViewGroup again = DrawerChangesTest.openDrawer(Start.openHome());
    assertTrue(DrawerChangesTest.labels(again).contains("Music 2"));
    assertEquals(0xff00ff00, drawn(again, "Music 2"));
  }
}
