/*
 * Tests the edit sheet that an icon's long-press popup opens: renaming, picking an icon from a
 * pack or an image file, and resetting. Results are checked in the drawer, on a workspace page and
 * in the dock, and again in a newly opened launcher to show the edits persist. Each test drives
 * the sheet through its composed EditSheetContent, calling its callbacks directly instead of
 * tapping Compose views. Most edits are ended with onDismiss before anything is checked. Other
 * tests reuse edit, installPost, pickRedImage and shown.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.os.Process;

import com.android.launcher3.AppInfo;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.popup.PopupContainerWithArrow;

import hype.ComponentKeys;
import hype.CustomIconDatabase;
import hype.EditSheetContent;
import hype.ThemeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import projekt.launcher.utils.CustomShortcutsUtil$Edit;
import projekt.launcher.views.EditBottomSheet;

@RunWith(RobolectricTestRunner.class)
public class EditSheetTest {

  /**
   * Points the AppInfo at the launcher's own activity, which already resolves through LauncherApps
   * without installing anything. The 10x10 bitmap gives it an icon.
   */
  private static AppInfo app(ProjektLauncher launcher, String title) {
    AppInfo item = new AppInfo();
    item.componentName = launcher.getComponentName();
    item.intent = new Intent(Intent.ACTION_MAIN).setComponent(item.componentName);
    item.user = Process.myUserHandle();
    item.title = title;
    item.iconBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
    return item;
  }

  /** The drawer's item of the app. */
  private static BubbleTextView item(ProjektLauncher launcher, ComponentName app) {
    // Searches only the first tab's list and only views already attached as children, matching on
    // the tag's componentName. It returns null when the app has no item there.
    android.view.ViewGroup list = launcher.appsView.lists[0].recyclerView;
    for (int i = 0; i < list.getChildCount(); i++) {
      if (list.getChildAt(i).getTag() instanceof AppInfo && app.equals(((AppInfo) list.getChildAt(i).getTag()).componentName)) {
        return (BubbleTextView) list.getChildAt(i);
      }
    }
    return null;
  }

  /** The edit sheet opened from the popup of the icon (a long press on it): its composed content. */
  static EditSheetContent edit(ProjektLauncher launcher, BubbleTextView icon) {
    // The long press opens the popup, and the loop clicks every child whose tag is the Edit
    // shortcut.
    icon.performLongClick();
    PopupContainerWithArrow popup = PopupContainerWithArrow.getOpen(launcher);
    for (int i = 0; i < popup.getChildCount(); i++) {
      if (popup.getChildAt(i).getTag() instanceof CustomShortcutsUtil$Edit) {
        popup.getChildAt(i).performClick();
      }
    }
    // The sheet is found by searching the activity's content view.
    EditBottomSheet sheet = Start.find(launcher.findViewById(android.R.id.content), EditBottomSheet.class);
    // Invokes the ComposeView's content lambda to get the EditSheetContent it composes, whose
    // callbacks the tests then call.
    return (EditSheetContent) ((kotlin.jvm.functions.Function0<?>)
        ((androidx.compose.ui.platform.ComposeView) sheet.findViewById(R.id.main_view)).content).invoke();
  }

  /** Installs the made-up app com.example.post where the host's launcher apps find it. */
  static ComponentName installPost() {
    Application app = RuntimeEnvironment.getApplication();
    ComponentName mail = new ComponentName("com.example.post", "com.example.post.Main");
    // Registering the activity with the package manager lets LauncherApps resolve its launch
    // intent on the next step.
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(mail);
    LauncherApps launcherApps = app.getSystemService(LauncherApps.class);
    // The resolved activity is added to the LauncherApps shadow for the current user, so the
    // launcher lists the app.
    shadowOf(launcherApps).addActivity(Process.myUserHandle(),
        launcherApps.resolveActivity(AppInfo.makeLaunchIntent(mail), Process.myUserHandle()));
    return mail;
  }

  @Test
  public void aRenamedAppShowsItsNewLabelInTheDrawerOnceTheSheetCloses() throws Exception {
    ComponentName mail = installPost();
    ProjektLauncher launcher = Start.openHome();
    // Showing the all-apps state lays out the drawer list, so item can find the app's view.
    launcher.appsController.showAllApps(ComponentKeys.ALL_APPS);
    EditSheetContent content = edit(launcher, item(launcher, mail));
    content.onEdit.invoke("Work mail");
    // The drawer is checked after onDismiss, once the sheet has closed.
    content.onDismiss.execute();
    assertEquals("Work mail", item(launcher, mail).getText().toString());
  }

  @Test
  public void anIconPickedFromAPackShowsOnTheApp() throws Exception {
    ComponentName mail = installPost();
    ProjektLauncher launcher = Start.openHome();
    // The installed pack offers an icon for the app, drawn in 0xff0000ff.
    IconPackHost.install("com.example.packb", "Pack B", mail, 0xff0000ff);
    launcher.appsController.showAllApps(ComponentKeys.ALL_APPS);
    EditSheetContent content = edit(launcher, item(launcher, mail));
    // Icon packs appear in iconPacks.value asynchronously. The loop polls up to 100 times at 50
    // ms, about 5 seconds, idling the main looper each time so posted results arrive, until the
    // (package, label) pair shows up.
    for (int i = 0; i < 100 && !((java.util.List<?>) content.iconPacks.value).contains(new kotlin.Pair<>("com.example.packb", "Pack B")); i++) {
      Thread.sleep(50);
      shadowOf(android.os.Looper.getMainLooper()).idle();
    }
    // Picks the pack's first icon name for the app.
    content.pickIcon("com.example.packb", (String) content.packIcons("com.example.packb").get(0));
    content.onDismiss.execute();
    Bitmap icon = ((AppInfo) item(launcher, mail).getTag()).iconBitmap;
    // The centre pixel must be the pack icon's blue.
    assertEquals(0xff0000ff, icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2));
  }

  /** Picks a red image file as the item's icon, through the sheet's file picker. */
  static void pickRedImage(ProjektLauncher launcher, EditSheetContent content) throws Exception {
    // A 48x48 opaque red bitmap is saved as a PNG in the cache directory, so it can be handed back
    // as a file Uri.
    Bitmap red = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
    red.eraseColor(0xffff0000);
    java.io.File image = new java.io.File(launcher.getCacheDir(), "red.png");
    try (java.io.FileOutputStream out = new java.io.FileOutputStream(image)) {
      red.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    content.pickFile.call();
    Intent request = shadowOf(launcher).getNextStartedActivity();
    assertEquals("image/*", request.getType());
    shadowOf(launcher).receiveResult(request, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(image)));
  }

  /** The label and the colour in the middle of the icon that the app's icon in the dock shows. */
  private static String docked(ProjektLauncher launcher, ComponentName app) {
    return shown(launcher.hotseatView.layout, app);
  }

  /** The label and the colour in the middle of the icon that the app's icon on the page or dock row shows. */
  static String shown(com.android.launcher3.CellLayout row, ComponentName app) {
    // Yields for example "Jots ffff0000": the label, a space, then the icon's centre colour in
    // hex.
    BubbleTextView icon = WorkspaceItemsTest.placed(row, app);
    return icon.getText() + " " + Integer.toHexString(PinnedShortcutsTest.colour(icon));
  }

  @Test
  public void aDockedAppsNameAndPickedImageShowAtOnceAndInANewLauncherUntilReset() throws Exception {
    ComponentName diary = new ComponentName("com.example.diary", "com.example.diary.Main");
    WorkspaceItemsTest.install(diary);
    ProjektLauncher launcher = Start.openHome();
    // Drops the dragged app 5 px below the dock's top edge, so it lands in the dock.
    WorkspaceItemsTest.dragFromDrawer(launcher, diary, 5f, launcher.hotseatView.getTop() + 5f);
    // The app's own label and colour, kept for comparison after the reset.
    String own = docked(launcher, diary);
    EditSheetContent content = edit(launcher, WorkspaceItemsTest.placed(launcher.hotseatView.layout, diary));
    content.onEdit.invoke("Jots");
    pickRedImage(launcher, content);
    content.onDismiss.execute();
    assertEquals("Jots ffff0000", docked(launcher, diary));
    // A newly opened launcher must still show the edited name and image.
    launcher = Start.openHome();
    assertEquals("Jots ffff0000", docked(launcher, diary));
    // Reset gives it its app's label and icon at once, and in a new launcher.
    ((hype.ResultAction) edit(launcher, WorkspaceItemsTest.placed(launcher.hotseatView.layout, diary)).onSwitch).call();
    assertEquals(own, docked(launcher, diary));
    assertEquals(own, docked(Start.openHome(), diary));
  }

  @Test
  public void anAppsUpdateShowsAtOnceOnItsPlacedIconsSaveANameAndImageTheUserGaveUntilReset() throws Exception {
    ComponentName lute = DrawerChangesTest.install("com.example.lute", "Lute");
    ProjektLauncher launcher = Start.openHome();
    // The first workspace page, where the first drag drops the app near its top-left corner.
    com.android.launcher3.CellLayout page = (com.android.launcher3.CellLayout) launcher.workspace.getChildAt(0);
    WorkspaceItemsTest.dragFromDrawer(launcher, lute, 5f, 5f);
    WorkspaceItemsTest.dragFromDrawer(launcher, lute, 5f, launcher.hotseatView.getTop() + 5f);
    EditSheetContent content = edit(launcher, WorkspaceItemsTest.placed(launcher.hotseatView.layout, lute));
    content.onEdit.invoke("Strings");
    pickRedImage(launcher, content);
    content.onDismiss.execute();
    // Replaces the app with a version labelled "Lute 2". After settling, the page icon shows the
    // new label and a green centre (ff00ff00), while the docked icon keeps the user's "Strings"
    // and red image.
    ResetEditTest.update(lute, "Lute 2");
    InstallsTest.settle();
    assertEquals("Lute 2 ff00ff00", shown(page, lute));
    assertEquals("Strings ffff0000", docked(launcher, lute));
    // Reset gives the app's new label and icon.
    ((hype.ResultAction) edit(launcher, WorkspaceItemsTest.placed(launcher.hotseatView.layout, lute)).onSwitch).call();
    // After the reset the docked icon follows the update, and so does the page icon of a newly
    // opened launcher.
    assertEquals("Lute 2 ff00ff00", docked(launcher, lute));
    assertEquals("Lute 2 ff00ff00", shown((com.android.launcher3.CellLayout) Start.openHome().workspace.getChildAt(0), lute));
  }

  @Test
  public void anImageFilePickedAsTheIconShowsInTheDrawerUntilReset() throws Exception {
    ComponentName mail = installPost();
    ProjektLauncher launcher = Start.openHome();
    launcher.appsController.showAllApps(ComponentKeys.ALL_APPS);
    EditSheetContent content = edit(launcher, item(launcher, mail));
    pickRedImage(launcher, content);
    content.onDismiss.execute();
    // The drawer item's icon shows the picture.
    Bitmap shown = ((com.android.launcher3.FastBitmapDrawable) item(launcher, mail).getCompoundDrawables()[1]).bitmap;
    assertEquals(0xffff0000, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    // Reset in the sheet gives the app its own icon back, in a new launcher too.
    ((hype.ResultAction) edit(launcher, item(launcher, mail)).onSwitch).call();
    ProjektLauncher again = Start.openHome();
    again.appsController.showAllApps(ComponentKeys.ALL_APPS);
    // In the new launcher the item's AppInfo tag carries the icon bitmap being checked.
    shown = ((AppInfo) item(again, mail).getTag()).iconBitmap;
    // Only asserts the centre is no longer red, not which colour the app's icon has.
    org.junit.Assert.assertNotEquals(0xffff0000, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
  }

  @Test
  public void aRenamedShortcutKeepsItsOriginalTitle() throws Exception {
    ProjektLauncher launcher = Start.openHome();
    // A deep shortcut tagged on a standalone BubbleTextView that sits in no layout.
    ShortcutInfo shortcut = new ShortcutInfo();
    shortcut.itemType = ShortcutInfo.ITEM_TYPE_DEEP_SHORTCUT;
    shortcut.intent = new Intent(Intent.ACTION_MAIN).setComponent(launcher.getComponentName());
    shortcut.user = Process.myUserHandle();
    shortcut.title = "Inbox";
    shortcut.iconBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
    BubbleTextView icon = new BubbleTextView(launcher);
    icon.setTag(shortcut);
    // A shortcut's icon opens its popup on a long press, as a drawer icon does.
    icon.setOnLongClickListener(view -> PopupContainerWithArrow.showForIcon(icon) != null);
    // The rename sets title, while originalTitle keeps the title the shortcut had before.
    edit(launcher, icon).onEdit.invoke("Work");
    assertEquals("Work", shortcut.title.toString());
    assertEquals("Inbox", shortcut.originalTitle.toString());
  }

  @Test
  public void resetGivesBackTheAppsOwnLabelAndClosesTheSheet() throws Exception {
    // Builds the activity directly and fires the Edit entry's click listener for a made-up
    // AppInfo, without any popup.
    ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
    new CustomShortcutsUtil$Edit(0, 0).getOnClickListener(launcher, app(launcher, "Launcher"))
        .onClick(new android.view.View(launcher));
    android.view.ViewGroup parent = launcher.findViewById(android.R.id.content);
    // The sheet is taken as the last child added to the content view.
    EditBottomSheet sheet = (EditBottomSheet) parent.getChildAt(parent.getChildCount() - 1);
    EditSheetContent content = (EditSheetContent) ((kotlin.jvm.functions.Function0<?>)
        ((androidx.compose.ui.platform.ComposeView) sheet.findViewById(R.id.main_view)).content).invoke();
    content.onEdit.invoke("Renamed");

    ((hype.ResultAction) content.onSwitch).call();
    // Reset also removes the sheet from its parent.
    assertNull(sheet.getParent());
    // The launcher's own label as LauncherApps resolves it, which the reset must restore.
    CharSequence own = launcher.getSystemService(LauncherApps.class)
        .resolveActivity(new Intent(Intent.ACTION_MAIN).setComponent(launcher.getComponentName()),
            Process.myUserHandle()).getLabel();
    CustomIconDatabase icons = ThemeManager.getInstance(launcher).settings;
    // Clearing the icon database's cached entries makes update read the stored state, so a fresh
    // AppInfo titled "Launcher" must come back with the system label, proving the rename was
    // undone.
    icons.cacheEntries.clear();
    AppInfo again = app(launcher, "Launcher");
    icons.update(again, false);
    assertEquals(own.toString(), again.title.toString());
  }
}
