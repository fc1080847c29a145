/*
 * Tests the animated change of state to the drawer and back. The drawer is opened through the
 * action handler's "app_search" action. The intent the handler starts is delivered to the running
 * home activity as a new intent. The test checks three things: the depth effect's zoom starts at 0
 * and reaches 1 after a second, the first page's content and the dock search bar fade to 0, and
 * back restores all three values.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.launcher3.CellLayout;

import hype.ComponentKeys;
import hype.PrefsProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import projekt.launcher.activities.ActionHandlerActivity;

/** The state change to the drawer and back: the pages, the dock's search bar and the wallpaper depth follow it. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTransitionTest {

  @Test
  public void openingTheDrawerAnimatesTheDepthInAndFadesThePagesAndBackUndoesIt() throws Exception {
    PrefsProvider.getInstance().preferences.edit().putBoolean("pref_show_drawer_search_bar", true).commit();
    ActivityController<ProjektLauncher> home = Robolectric.buildActivity(ProjektLauncher.class).setup();
    // The window gets focus as it would on a device after launch, before the state change is
    // driven.
    home.windowFocusChanged(true);
    ProjektLauncher launcher = home.get();
    View pageContent = ((CellLayout) launcher.workspace.getChildAt(0)).content;
    View dockSearch = launcher.hotseatView.dockSearchBar.getContentView();
    Intent toHome = shadowOf(Start.open(new Intent("projekt.launcher.action.START_ACTION")
        .setClass(RuntimeEnvironment.getApplication(), ActionHandlerActivity.class)
        .putExtra("action", "app_search"))).getNextStartedActivity();
    home.newIntent(toHome);
    assertEquals(ComponentKeys.ALL_APPS, launcher.stateKey);
    // Right after the state switches to the drawer the zoom is still 0, so the change animates
    // rather than jumping.
    assertEquals(0f, launcher.depthEffect.zoomProgress, 0f);
    // One second of looper time is enough to run the open animation to its end; the same span is
    // used for the way back below.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(1f, launcher.depthEffect.zoomProgress, 0f);
    assertEquals(0f, pageContent.getAlpha(), 0f);
    assertEquals(0f, dockSearch.getAlpha(), 0f);
    launcher.onBackPressed();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(0f, launcher.depthEffect.zoomProgress, 0f);
    assertEquals(1f, pageContent.getAlpha(), 0f);
    assertEquals(1f, dockSearch.getAlpha(), 0f);
  }
}
