package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.folder.Folder;

import hype.ComponentKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A folder opened from the drawer closes as a popup does. */
@RunWith(RobolectricTestRunner.class)
public class DrawerFolderCloseTest {

  private static Folder open(ProjektLauncher launcher, ViewGroup list) {
    DrawerViewsTest.item(list, "Notes").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return Start.find(launcher.dragLayer, Folder.class);
  }

  @Test
  public void anOpenDrawerFolderClosesOnBackATouchOutsideAndALaunchFromIt() throws Exception {
    FolderFontTest.saveNotesFolder();
    ProjektLauncher launcher = Start.openHome();
    ViewGroup list = DrawerChangesTest.openDrawer(launcher);
    // Back closes it and leaves the drawer open.
    open(launcher, list);
    launcher.onBackPressed();
    assertNull(Start.find(launcher.dragLayer, Folder.class));
    assertEquals(ComponentKeys.ALL_APPS, launcher.stateKey);
    // A touch outside its items closes it.
    open(launcher, list);
    View root = launcher.getWindow().getDecorView();
    WorkspaceItemsTest.touch(root, MotionEvent.ACTION_DOWN, 5f, root.getHeight() - 5f);
    WorkspaceItemsTest.touch(root, MotionEvent.ACTION_UP, 5f, root.getHeight() - 5f);
    assertNull(Start.find(launcher.dragLayer, Folder.class));
    // A tap on its app opens the app and closes it.
    shadowOf(launcher).clearNextStartedActivities();
    // The tap lands on the folder, which lies over the drawer.
    View pad = DrawerViewsTest.item(open(launcher, list), "Pad");
    int[] at = new int[2];
    pad.getLocationInWindow(at);
    WorkspaceItemsTest.touch(root, MotionEvent.ACTION_DOWN, at[0] + pad.getWidth() / 2f, at[1] + pad.getHeight() / 2f);
    WorkspaceItemsTest.touch(root, MotionEvent.ACTION_UP, at[0] + pad.getWidth() / 2f, at[1] + pad.getHeight() / 2f);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("com.example.pad", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
    assertNull(Start.find(launcher.dragLayer, Folder.class));
  }
}
