package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.android.launcher3.AppInfo;
import com.android.launcher3.CellLayout;

import hype.ComponentKeys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import projekt.launcher.activities.ActionHandlerActivity;

@RunWith(RobolectricTestRunner.class)
public class IconPackPanelTest {

  // Each launcher that earlier tests left open would hear a pack chosen and choose it again (a
  // device has one), and one that sees it active already turns it off: only this test's listens.
  @Before
  public void quiet() {
    new SettingChangesTest().quiet();
  }

  @Test
  public void theIconPackModeListsThePacksAndAChosenPackDrawsTheAppsWithItsIcons() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ComponentName mail = EditSheetTest.installPost();
    IconPackHost.install("com.example.packa", "Pack A", mail, 0xffff0000);
    IconPackHost.install("com.example.packb", "Pack B", mail, 0xff0000ff);

    // The icon-pack gesture opens the edit bar's icon-pack mode: the panel lists back, default,
    // the two packs, a divider and the market.
    Intent gesture = new Intent("projekt.launcher.action.START_ACTION")
        .setClass(app, ActionHandlerActivity.class).putExtra("action", "show_iconpack");
    ActivityController<ProjektLauncher> home = Robolectric.buildActivity(ProjektLauncher.class).setup();
    home.newIntent(shadowOf(Start.open(gesture)).getNextStartedActivity());
    ProjektLauncher launcher = home.get();
    assertEquals(View.VISIBLE, launcher.getIconPackPanel().getVisibility());
    ViewGroup list = launcher.getIconPackPanel().findViewById(R.id.recycler_view);
    assertEquals(6, list.getChildCount());
    View packB = list.getChildAt(3);
    assertEquals("Pack B", ((TextView) packB.findViewById(R.id.icon_pack_label)).getText().toString());

    // Choosing Pack B marks it, and the drawer draws the app with the pack's blue icon.
    packB.performClick();
    assertEquals(View.VISIBLE, list.getChildAt(3).findViewById(R.id.icon_pack_badge).getVisibility());
    launcher.appsController.showAllApps(ComponentKeys.ALL_APPS);
    int center = 0;
    for (int i = 0; i < 100 && center != 0xff0000ff; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
      ViewGroup apps = launcher.appsView.lists[0].recyclerView;
      for (int j = 0; j < apps.getChildCount(); j++) {
        AppInfo item = (AppInfo) apps.getChildAt(j).getTag();
        if (mail.equals(item.componentName)) {
          center = item.iconBitmap.getPixel(item.iconBitmap.getWidth() / 2, item.iconBitmap.getHeight() / 2);
        }
      }
    }
    assertEquals(0xff0000ff, center);

    // The back row closes the panel.
    list.getChildAt(0).performClick();
    assertEquals(View.GONE, launcher.getIconPackPanel().getVisibility());
  }

  /** Opens the icon-pack panel by its gesture and chooses the row with the label; the app on the page then shows as expected. */
  private static void choose(ActivityController<ProjektLauncher> home, String label, ComponentName app, String expected) throws Exception {
    home.newIntent(shadowOf(Start.open(new Intent("projekt.launcher.action.START_ACTION").setClass(RuntimeEnvironment.getApplication(),
        ActionHandlerActivity.class).putExtra("action", "show_iconpack"))).getNextStartedActivity());
    ViewGroup list = home.get().getIconPackPanel().findViewById(R.id.recycler_view);
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView name = list.getChildAt(i).findViewById(R.id.icon_pack_label);
      if (name != null && label.contentEquals(name.getText())) {
        list.getChildAt(i).performClick();
      }
    }
    CellLayout page = (CellLayout) home.get().workspace.getChildAt(0);
    for (int i = 0; i < 100 && !EditSheetTest.shown(page, app).equals(expected); i++) {
      Thread.sleep(50);
      InstallsTest.settle();
    }
    assertEquals(expected, EditSheetTest.shown(page, app));
  }

  @Test
  public void aChosenPackDrawsThePlacedAppsAtOnceAndInANewLauncherSaveAnImageTheUserGave() throws Exception {
    ComponentName viola = DrawerChangesTest.install("com.example.viola", "Viola");
    IconPackHost.install("com.example.packc", "Pack C", viola, 0xff0000ff);
    ActivityController<ProjektLauncher> home = Robolectric.buildActivity(ProjektLauncher.class).setup();
    ProjektLauncher launcher = home.get();
    WorkspaceItemsTest.dragFromDrawer(launcher, viola, 5f, 5f);
    WorkspaceItemsTest.dragFromDrawer(launcher, viola, 5f, launcher.hotseatView.getTop() + 5f);
    hype.EditSheetContent content = EditSheetTest.edit(launcher, WorkspaceItemsTest.placed(launcher.hotseatView.layout, viola));
    EditSheetTest.pickRedImage(launcher, content);
    content.onDismiss.execute();
    String own = EditSheetTest.shown((CellLayout) launcher.workspace.getChildAt(0), viola);
    choose(home, "Pack C", viola, "Viola ff0000ff");
    assertEquals("Viola ffff0000", EditSheetTest.shown(launcher.hotseatView.layout, viola));
    // A new launcher draws them the same; Default gives the app its own icon again.
    home = Robolectric.buildActivity(ProjektLauncher.class).setup();
    assertEquals("Viola ff0000ff", EditSheetTest.shown((CellLayout) home.get().workspace.getChildAt(0), viola));
    assertEquals("Viola ffff0000", EditSheetTest.shown(home.get().hotseatView.layout, viola));
    choose(home, launcher.getString(R.string.icon_pack_default), viola, own);
  }
}
