package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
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
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class WidgetsListTest {

  /** The app's widget of the size in cells, as the system's widget service lists it. */
  private static void installWidget(CellLayout page, String label, int spanX, int spanY) {
    AppWidgetProviderInfo widget = new AppWidgetProviderInfo();
    widget.provider = new ComponentName("com.example.skies", "com.example.skies." + label);
    widget.providerInfo = new ActivityInfo();
    widget.providerInfo.nonLocalizedLabel = label;
    widget.providerInfo.applicationInfo = new ApplicationInfo();
    widget.providerInfo.applicationInfo.packageName = "com.example.skies";
    widget.providerInfo.applicationInfo.nonLocalizedLabel = "Skies";
    widget.minWidth = page.cellWidth * spanX;
    widget.minHeight = page.cellHeight * spanY;
    shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).addInstalledProvider(widget);
  }

  /** Long press on the page, "Widgets": the widgets list's cell of the widget (the app's row, by its name). */
  private static TextView openWidgets(ProjektLauncher launcher, String label) {
    HomeTouchTest.longPress(launcher);
    PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
    shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
    assertEquals(View.VISIBLE, launcher.widgetsView.getVisibility());
    ViewGroup rows = (ViewGroup) launcher.widgetsView.getChildAt(0);
    for (int i = 0; i < rows.getChildCount(); i++) {
      View row = rows.getChildAt(i);
      ViewGroup cells = row.findViewById(R.id.widgets_cell_list);
      for (int j = 0; j < cells.getChildCount(); j++) {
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
    widget.performLongClick();
    WorkspaceItemsTest.touch(launcher.rootView, MotionEvent.ACTION_MOVE, x + 30, y + 30);
    WorkspaceItemsTest.touch(launcher.rootView, MotionEvent.ACTION_MOVE, x, y);
    assertEquals(View.GONE, launcher.widgetsView.getVisibility());
    WorkspaceItemsTest.touch(launcher.rootView, MotionEvent.ACTION_UP, x, y);
  }

  @Test
  public void aWidgetDraggedFromTheWidgetsListIsPlacedAtItsSizeAndKeptOrRefusedWhereItDoesNotFit() throws Exception {
    ProjektLauncher launcher = Start.openHome();
    CellLayout page = (CellLayout) launcher.workspace.getChildAt(0);
    installWidget(page, "Forecast", 2, 1);
    installWidget(page, "Radar", page.countX, page.countY);
    shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).setAllowedToBindAppWidgets(true);

    assertNotNull(openWidgets(launcher, "Radar"));
    launcher.onBackPressed();
    assertEquals(View.GONE, launcher.widgetsView.getVisibility());

    drag(launcher, openWidgets(launcher, "Forecast"), page.cellWidth * 1.5f, page.cellHeight * 1.5f);
    View placed = page.shortcutsAndWidgets.getChildAt(0);
    LauncherAppWidgetInfo forecast = (LauncherAppWidgetInfo) placed.getTag();
    assertEquals("com.example.skies.Forecast", forecast.providerName.getClassName());
    assertEquals(2, forecast.spanX);
    assertEquals(1, forecast.cellY);
    assertEquals(forecast.appWidgetId, ((AppWidgetHostView) placed).getAppWidgetId());

    // The page has no room left for a widget of its whole size.
    drag(launcher, openWidgets(launcher, "Radar"), page.cellWidth * 0.5f, page.cellHeight * 0.5f);
    assertEquals(1, page.shortcutsAndWidgets.getChildCount());

    CellLayout again = (CellLayout) Start.openHome().workspace.getChildAt(0);
    LauncherAppWidgetInfo kept = (LauncherAppWidgetInfo) again.shortcutsAndWidgets.getChildAt(0).getTag();
    assertEquals(forecast.appWidgetId, kept.appWidgetId);
    assertEquals(2, kept.spanX);
    assertEquals(1, kept.cellY);
  }
}
