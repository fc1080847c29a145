/*
 * Drives widgets from the widgets list onto the home page. installWidget registers a provider
 * sized in the page's cells. openWidgets long-presses the page, picks the menu's first item and
 * finds the widget's cell under its app's row. drag long-presses that cell, then moves and lifts a
 * touch over the root view. The first test binds freely and checks placement, refusal and that a
 * new launcher keeps what was placed. The second needs the bind screen, answered by allowBinding,
 * and uses the SetupScreens shadow so a setup screen can be cancelled.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.android.launcher3.CellLayout;
import com.android.launcher3.LauncherAppWidgetInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetHost;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class WidgetsListTest {

  /** The app's widget of the size in cells, as the system's widget service lists it. */
  private static AppWidgetProviderInfo installWidget(CellLayout page, String label, int spanX, int spanY) {
    AppWidgetProviderInfo widget = new AppWidgetProviderInfo();
    widget.provider = new ComponentName("com.example.skies", "com.example.skies." + label);
    widget.providerInfo = new ActivityInfo();
    widget.providerInfo.nonLocalizedLabel = label;
    widget.providerInfo.applicationInfo = new ApplicationInfo();
    widget.providerInfo.applicationInfo.packageName = "com.example.skies";
    widget.providerInfo.applicationInfo.nonLocalizedLabel = "Skies";
    // The minimum size is the cell size times the span, so a 2 by 1 widget asks for two cell
    // widths by one cell height.
    widget.minWidth = page.cellWidth * spanX;
    widget.minHeight = page.cellHeight * spanY;
    // Listed as installed by the host's widget manager, so the widgets list can show it.
    shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).addInstalledProvider(widget);
    return widget;
  }

  /** Long press on the page, "Widgets": the widgets list's cell of the widget (the app's row, by its name). */
  private static TextView openWidgets(ProjektLauncher launcher, String label) {
    HomeTouchTest.longPress(launcher);
    PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
    // The first menu item is the one that opens the widgets list.
    shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
    assertEquals(View.VISIBLE, launcher.widgetsView.getVisibility());
    // The list's first child holds one row per app, each with a section title and a list of widget
    // cells.
    ViewGroup rows = (ViewGroup) launcher.widgetsView.getChildAt(0);
    for (int i = 0; i < rows.getChildCount(); i++) {
      View row = rows.getChildAt(i);
      ViewGroup cells = row.findViewById(R.id.widgets_cell_list);
      for (int j = 0; j < cells.getChildCount(); j++) {
        // A cell matches only under the row titled "Skies" and with the widget's label; with no
        // match the method returns null.
        if ("Skies".contentEquals(((TextView) row.findViewById(R.id.section)).getText())
            && label.contentEquals(((TextView) cells.getChildAt(j)).getText())) {
          return (TextView) cells.getChildAt(j);
        }
      }
    }
    return null;
  }

  /** Long-presses the widget in the list and drags it to the point, where it lets go. */
  private static void drag(ProjektLauncher launcher, View widget, float x, float y) {
    // The long click starts the drag from the list.
    widget.performLongClick();
    // A first move 30 px off and a second onto the point, so the drag passes through a move before
    // it ends on the target.
    WorkspaceItemsTest.touch(launcher.rootView, MotionEvent.ACTION_MOVE, x + 30, y + 30);
    WorkspaceItemsTest.touch(launcher.rootView, MotionEvent.ACTION_MOVE, x, y);
    // The widgets list is hidden once the drag is under way.
    assertEquals(View.GONE, launcher.widgetsView.getVisibility());
    WorkspaceItemsTest.touch(launcher.rootView, MotionEvent.ACTION_UP, x, y);
  }

  @Test
  public void aWidgetDraggedFromTheWidgetsListIsPlacedAtItsSizeAndKeptOrRefusedWhereItDoesNotFit() throws Exception {
    ProjektLauncher launcher = Start.openHome();
    CellLayout page = (CellLayout) launcher.workspace.getChildAt(0);
    installWidget(page, "Forecast", 2, 1);
    // Radar spans every cell of the page, so it can fit only on an empty page.
    installWidget(page, "Radar", page.countX, page.countY);
    // Binding is allowed, so no bind screen comes up in this test.
    shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).setAllowedToBindAppWidgets(true);

    assertNotNull(openWidgets(launcher, "Radar"));
    // Back closes the list without placing anything.
    launcher.onBackPressed();
    assertEquals(View.GONE, launcher.widgetsView.getVisibility());

    // The drop point, 1.5 cells in from the page's left and top, lies in the second row, which is
    // where the widget's row ends up.
    drag(launcher, openWidgets(launcher, "Forecast"), page.cellWidth * 1.5f, page.cellHeight * 1.5f);
    View placed = page.shortcutsAndWidgets.getChildAt(0);
    LauncherAppWidgetInfo forecast = (LauncherAppWidgetInfo) placed.getTag();
    assertEquals("com.example.skies.Forecast", forecast.providerName.getClassName());
    assertEquals(2, forecast.spanX);
    assertEquals(1, forecast.cellY);
    // The host view shown carries the same widget id as the stored item.
    assertEquals(forecast.appWidgetId, ((AppWidgetHostView) placed).getAppWidgetId());

    // The page has no room left for a widget of its whole size.
    drag(launcher, openWidgets(launcher, "Radar"), page.cellWidth * 0.5f, page.cellHeight * 0.5f);
    // Radar needs every cell and one is taken, so the drop is refused and only Forecast stays.
    assertEquals(1, page.shortcutsAndWidgets.getChildCount());

    // A second launcher loads the page from what was stored and finds Forecast with the same id,
    // width and row.
    CellLayout again = (CellLayout) Start.openHome().workspace.getChildAt(0);
    LauncherAppWidgetInfo kept = (LauncherAppWidgetInfo) again.shortcutsAndWidgets.getChildAt(0).getTag();
    assertEquals(forecast.appWidgetId, kept.appWidgetId);
    assertEquals(2, kept.spanX);
    assertEquals(1, kept.cellY);
  }

  /** The system's bind screen the launcher asked: the user allows it, and the system binds the widget's id. */
  private static void allowBinding(ProjektLauncher launcher, AppWidgetProviderInfo widget) {
    // The launcher asked for the bind screen with startActivityForResult; its request carries the
    // id to bind.
    ShadowActivity.IntentForResult bindScreen = shadowOf(launcher).getNextStartedActivityForResult();
    assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bindScreen.intent.getAction());
    // Binding the id in the host's manager does what the system does on the user's consent, and
    // RESULT_OK then reports it to the launcher.
    shadowOf(AppWidgetManager.getInstance(launcher)).bindAppWidgetId(bindScreen.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1), widget.provider);
    shadowOf(launcher).receiveResult(bindScreen.intent, Activity.RESULT_OK, null);
  }

  /** Host fix: the host has no widget service to open a widget's setup screen; this opens it, as a device does. */
  @Implements(AppWidgetHost.class)
  public static class SetupScreens extends ShadowAppWidgetHost {
    /**
     * The configure component comes from the provider the id is bound to; the request code and
     * options are passed on, so the launcher's result handling sees its own request.
     */
    @Implementation
    protected void startAppWidgetConfigureActivityForResult(Activity activity, int appWidgetId, int flags, int requestCode, Bundle options) {
      activity.startActivityForResult(new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
          .setComponent(AppWidgetManager.getInstance(activity).getAppWidgetInfo(appWidgetId).configure)
          .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId), requestCode, options);
    }
  }

  @Test
  @Config(shadows = SetupScreens.class)
  public void aWidgetItMayNotBindYetIsPlacedOnceAllowedEvenLetGoOverTheDockAndGoesWhenItsSetupIsCancelled() throws Exception {
    ProjektLauncher launcher = Start.openHome();
    CellLayout page = (CellLayout) launcher.workspace.getChildAt(0);
    AppWidgetProviderInfo sunrise = installWidget(page, "Sunrise", 2, 1);
    AppWidgetProviderInfo tides = installWidget(page, "Tides", 1, 1);
    tides.configure = new ComponentName("com.example.skies", "com.example.skies.TidesSetup");

    // Let go over the dock, the widget waits for the bind screen, then goes onto the page's last row.
    drag(launcher, openWidgets(launcher, "Sunrise"), page.cellWidth * 1.5f, launcher.hotseatView.getTop() + 5f);
    // Nothing is placed while the bind is pending.
    assertEquals(0, page.shortcutsAndWidgets.getChildCount());
    allowBinding(launcher, sunrise);
    LauncherAppWidgetInfo placed = (LauncherAppWidgetInfo) page.shortcutsAndWidgets.getChildAt(0).getTag();
    assertEquals(-100, placed.container);
    // The widget goes on the page's last row, countY - 1, at its width of 2 cells.
    assertEquals(page.countY - 1, placed.cellY);
    assertEquals(2, placed.spanX);

    // Placed once allowed, a widget with a setup screen opens it; cancelled, the widget goes, and a new launcher has only the first.
    drag(launcher, openWidgets(launcher, "Tides"), page.cellWidth * 0.5f, page.cellHeight * 0.5f);
    allowBinding(launcher, tides);
    // Once bound, Tides is placed at once, before its setup screen has answered.
    assertEquals(2, page.shortcutsAndWidgets.getChildCount());
    ShadowActivity.IntentForResult setup = shadowOf(launcher).getNextStartedActivityForResult();
    // The setup screen opened is the provider's configure component.
    assertEquals(tides.configure, setup.intent.getComponent());
    shadowOf(launcher).receiveResult(setup.intent, Activity.RESULT_CANCELED, null);
    // Cancelling the setup removes Tides from the page.
    assertEquals(1, page.shortcutsAndWidgets.getChildCount());

    // A new launcher's page holds Sunrise alone, under the same id.
    CellLayout again = (CellLayout) Start.openHome().workspace.getChildAt(0);
    assertEquals(1, again.shortcutsAndWidgets.getChildCount());
    assertEquals(placed.appWidgetId, ((LauncherAppWidgetInfo) again.shortcutsAndWidgets.getChildAt(0).getTag()).appWidgetId);
  }
}
