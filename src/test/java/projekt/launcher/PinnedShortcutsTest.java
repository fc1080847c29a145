/*
 * Tests how pinned shortcuts keep and refresh their label and icon. Each shortcut is built for a
 * given package with a one-colour 48x48 bitmap icon and pinned through PinRequestsTest.request. It
 * is then found by column on the first page and read by the colour at the centre of its shown
 * icon. The tests cover pins surviving a new launcher, a user's rename or picked image surviving
 * the app's republishing, and Reset (the edit sheet's onSwitch action) giving back the app's
 * latest label or icon. They also check that a shortcut its app no longer publishes leaves the
 * page.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.CellLayout;
import com.android.launcher3.FastBitmapDrawable;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PinnedShortcutsTest {

  /** A shortcut that the app of the package publishes, with a one-colour icon. */
  private static ShortcutInfo shortcut(String packageName, String label, int colour) {
    // ShortcutInfo.Builder takes its package from the context, so overriding getPackageName makes
    // the shortcut belong to packageName instead of the test app.
    ContextWrapper app = new ContextWrapper(RuntimeEnvironment.getApplication()) {
      @Override public String getPackageName() { return packageName; }
    };
    Bitmap icon = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
    icon.eraseColor(colour);
    // Every shortcut uses the id "compose", so only the package tells two apart in publish.
    return new ShortcutInfo.Builder(app, "compose").setShortLabel(label).setIntent(new Intent(Intent.ACTION_VIEW))
        .setActivity(new ComponentName(packageName, packageName + ".Main")).setIcon(Icon.createWithBitmap(icon)).build();
  }

  private static void pin(ShortcutInfo shortcut) throws Exception {
    PinRequestsTest.request(LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT, LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT,
        shortcut, null, new ArrayList<>());
  }

  private static BubbleTextView icon(ProjektLauncher launcher, int cellX) {
    // Casting null is allowed, so an empty column yields null.
    return (BubbleTextView) PinRequestsTest.at((CellLayout) launcher.workspace.getChildAt(0), cellX);
  }

  /** The colour in the middle of the icon the view shows. */
  static int colour(BubbleTextView view) {
    // Index 1 of getCompoundDrawables is the top drawable, which must be a FastBitmapDrawable
    // here.
    Bitmap shown = ((FastBitmapDrawable) view.getCompoundDrawables()[1]).bitmap;
    // The centre pixel avoids edges that masking or scaling may change; for a 48x48 bitmap it
    // reads (24, 24).
    return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
  }

  @Test
  public void twoPinnedShortcutsShowTheirAppsIconsAtOnceAndInANewLauncher() throws Exception {
    ProjektLauncher launcher = Start.openHome();
    // Pinned in turn, the two shortcuts take columns 0 and 1.
    pin(shortcut("com.example.post", "Compose", 0xffff0000));
    pin(shortcut("com.example.notes", "New note", 0xff0000ff));
    assertEquals(0xffff0000, colour(icon(launcher, 0)));
    assertEquals(0xff0000ff, colour(icon(launcher, 1)));
    ProjektLauncher again = Start.openHome();
    assertEquals(0xffff0000, colour(icon(again, 0)));
    assertEquals(0xff0000ff, colour(icon(again, 1)));
  }

  @Test
  public void aRenamedPinnedShortcutKeepsItsNameWhenItsAppChangesItsShortcuts() throws Exception {
    ProjektLauncher launcher = Start.openHome();
    pin(shortcut("com.example.post", "Compose", 0xffff0000));
    hype.EditSheetContent content = EditSheetTest.edit(launcher, icon(launcher, 0));
    content.onEdit.invoke("Write");
    content.onDismiss.execute();
    // The app republishes its shortcut with a new label and icon (an update).
    PinRequestsTest.publish(shortcut("com.example.post", "Compose 2", 0xff0000ff));
    InstallsTest.settle();
    assertEquals("Write", icon(launcher, 0).getText().toString());
    // The user's title stays while the icon follows the app's new one.
    assertEquals(0xff0000ff, colour(icon(launcher, 0)));
    // A new launcher shows the same.
    launcher = Start.openHome();
    assertEquals("Write", icon(launcher, 0).getText().toString());
    assertEquals(0xff0000ff, colour(icon(launcher, 0)));
    // Its original title there is the new label, which Reset brings back at once; the app's next label then shows.
    ((hype.ResultAction) EditSheetTest.edit(launcher, icon(launcher, 0)).onSwitch).call();
    assertEquals("Compose 2", icon(launcher, 0).getText().toString());
    // After Reset the title follows the app again, here and in a new launcher.
    PinRequestsTest.publish(shortcut("com.example.post", "Compose 3", 0xff00ff00));
    InstallsTest.settle();
    assertEquals("Compose 3", icon(launcher, 0).getText().toString());
    assertEquals("Compose 3", icon(Start.openHome(), 0).getText().toString());
  }

  @Test
  public void aPinnedShortcutKeepsItsPickedImageWhenItsAppRepublishesIt() throws Exception {
    ProjektLauncher launcher = Start.openHome();
    pin(shortcut("com.example.oboe", "Play", 0xff0000ff));
    hype.EditSheetContent content = EditSheetTest.edit(launcher, icon(launcher, 0));
    EditSheetTest.pickRedImage(launcher, content);
    content.onDismiss.execute();
    PinRequestsTest.publish(shortcut("com.example.oboe", "Play 2", 0xff00ff00));
    InstallsTest.settle();
    // The picked red image survives the green republish.
    assertEquals(0xffff0000, colour(icon(launcher, 0)));
    launcher = Start.openHome();
    assertEquals(0xffff0000, colour(icon(launcher, 0)));
    // Reset there gives the app's new icon.
    ((hype.ResultAction) EditSheetTest.edit(launcher, icon(launcher, 0)).onSwitch).call();
    // Reset drops the picked image for the app's current green icon.
    assertEquals(0xff00ff00, colour(icon(launcher, 0)));
  }

  @Test
  public void aPinnedShortcutKeepsItsAppsNewLabelAndIconInANewLauncher() throws Exception {
    ProjektLauncher launcher = Start.openHome();
    pin(shortcut("com.example.post", "Compose", 0xffff0000));
    PinRequestsTest.publish(shortcut("com.example.post", "Compose 2", 0xff0000ff));
    InstallsTest.settle();
    launcher = Start.openHome();
    assertEquals("Compose 2", icon(launcher, 0).getText().toString());
    assertEquals(0xff0000ff, colour(icon(launcher, 0)));
    // Reset of a shortcut the user never renamed keeps its app's label.
    ((hype.ResultAction) EditSheetTest.edit(launcher, icon(launcher, 0)).onSwitch).call();
    // With no user title, Reset leaves the app's label as it is.
    assertEquals("Compose 2", icon(launcher, 0).getText().toString());
  }

  @Test
  public void aPinnedShortcutItsAppNoLongerHasLeavesThePageAndItsRow() throws Exception {
    ProjektLauncher launcher = Start.openHome();
    pin(shortcut("com.example.post", "Compose", 0xffff0000));
    pin(shortcut("com.example.notes", "New note", 0xff0000ff));
    // The post app drops its shortcuts: the service has none of it, and tells the launcher.
    ResolvingLauncherApps.published().removeIf(shortcut -> shortcut.getPackage().equals("com.example.post"));
    ResolvingLauncherApps.changed("com.example.post");
    InstallsTest.settle();
    // Column 0 is left empty; the other shortcut stays in column 1 rather than moving over.
    assertNull(icon(launcher, 0));
    assertEquals("New note", icon(launcher, 1).getText().toString());
    launcher = Start.openHome();
    assertNull(icon(launcher, 0));
    assertEquals("New note", icon(launcher, 1).getText().toString());
  }
}
