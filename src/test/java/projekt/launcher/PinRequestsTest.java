/*
 * Helpers and tests for items that other apps ask the home screen to pin. publish stands in for an
 * app's shortcut service. request wraps a stub IPinItemRequest in LauncherApps.PinItemRequest,
 * opens whichever screen of this package handles the action, and logs each accept in a caller's
 * list. at finds a page's item by column. The tests cover a pinned shortcut and widget appearing,
 * an app's republished label replacing the title, and a rename from the popup lasting into a new
 * launcher.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPinItemRequest;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.Bundle;
import android.view.View;

import com.android.launcher3.CellLayout;
import com.android.launcher3.LauncherAppWidgetInfo;

import hype.LauncherItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PinRequestsTest {

  /** The app publishes the shortcut in place of its earlier one with that id: the service keeps one a shortcut. */
  public static void publish(ShortcutInfo shortcut) {
    // Any earlier entry with the same package and id is dropped, so at most one shortcut per pair
    // stays published.
    ResolvingLauncherApps.published().removeIf(old -> old.getPackage().equals(shortcut.getPackage()) && old.getId().equals(shortcut.getId()));
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(LauncherApps.class)).addDynamicShortcut(shortcut);
  }

  /** Another app asks the home screen to pin its item (a shortcut it publishes); the answers it gets are kept in accepted. */
  public static void request(String action, int type, ShortcutInfo shortcut, AppWidgetProviderInfo widget,
      List<Bundle> accepted) throws Exception {
    // A stub request that is always valid and always accepts, answering with the given shortcut or
    // widget.
    IPinItemRequest inner = new IPinItemRequest.Default() {
      @Override public boolean isValid() { return true; }
      // A null options bundle is logged as an empty one, so the list's size counts accepts one for
      // one.
      @Override public boolean accept(Bundle options) { accepted.add(options == null ? new Bundle() : options); return true; }
      @Override public ShortcutInfo getShortcutInfo() { return shortcut; }
      @Override public AppWidgetProviderInfo getAppWidgetProviderInfo() { return widget; }
    };
    // Only shortcut requests publish; widget requests pass a null shortcut.
    if (shortcut != null) {
      publish(shortcut);
    }
    Application app = RuntimeEnvironment.getApplication();
    // setPackage limits resolution to this app's own handler for the action.
    Intent intent = new Intent(action).setPackage(app.getPackageName())
        .putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST, new LauncherApps.PinItemRequest(inner, type));
    // resolveActivity returns null when no screen of this package handles the action, which would
    // fail here with a NullPointerException.
    ActivityInfo screen = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
    // The confirm screen must finish by itself once it has handled the request.
    assertTrue(Start.open(intent.setClassName(app, screen.name)).isFinishing());
  }

  public static View at(CellLayout page, int cellX) {
    for (int i = 0; i < page.shortcutsAndWidgets.getChildCount(); i++) {
      View view = page.shortcutsAndWidgets.getChildAt(i);
      // Every child's tag must be a LauncherItem, or the cast throws. The first child in the given
      // column is returned, whatever its row; null means none.
      if (((LauncherItem) view.getTag()).cellX == cellX) {
        return view;
      }
    }
    return null;
  }

  @Test
  public void aPinnedShortcutAndAPinnedWidgetShowOnTheHomeScreen() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ProjektLauncher launcher = Start.openHome();
    CellLayout page = (CellLayout) launcher.workspace.getChildAt(0);
    List<Bundle> accepted = new ArrayList<>();
    ShortcutInfo shortcut = new ShortcutInfo.Builder(app, "compose").setShortLabel("Compose")
        .setIntent(new Intent(Intent.ACTION_VIEW)).build();
    request(LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT, LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT,
        shortcut, null, accepted);
    assertEquals(1, accepted.size());
    // The first free cell puts the shortcut in column 0.
    com.android.launcher3.ShortcutInfo item = (com.android.launcher3.ShortcutInfo) at(page, 0).getTag();
    assertEquals("Compose", item.title.toString());
    // The pinned item's intent carries the shortcut's id as the shortcut_id extra.
    assertEquals("compose", item.intent.getStringExtra("shortcut_id"));

    AppWidgetProviderInfo clock = new AppWidgetProviderInfo();
    clock.provider = new ComponentName("com.example.clock", "com.example.clock.Widget");
    clock.providerInfo = new ActivityInfo();
    clock.providerInfo.applicationInfo = new ApplicationInfo();
    // Sizes in the system's complex form (pixels), which the request turns into pixels.
    clock.minWidth = (page.cellWidth * 2) << android.util.TypedValue.COMPLEX_MANTISSA_SHIFT;
    clock.minHeight = page.cellHeight << android.util.TypedValue.COMPLEX_MANTISSA_SHIFT;
    // The provider is registered and binding is allowed so the launcher can bind a widget id
    // without asking the user.
    shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvider(clock);
    shadowOf(AppWidgetManager.getInstance(app)).setAllowedToBindAppWidgets(true);
    request(LauncherApps.ACTION_CONFIRM_PIN_APPWIDGET, LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET,
        null, clock, accepted);
    // The widget takes the free cells nearest the page's top left, after the shortcut.
    View clockView = page.shortcutsAndWidgets.getChildAt(1);
    LauncherAppWidgetInfo widget = (LauncherAppWidgetInfo) clockView.getTag();
    assertEquals(2, widget.spanX);
    // The second accept's bundle carries the widget id that the launcher bound and placed.
    assertEquals(widget.appWidgetId, accepted.get(1).getInt(AppWidgetManager.EXTRA_APPWIDGET_ID));
    assertEquals(widget.appWidgetId, ((AppWidgetHostView) clockView).getAppWidgetId());
  }

  @Test
  public void aPinnedShortcutChangedByItsAppShowsItsNewTitle() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ProjektLauncher launcher = Start.openHome();
    request(LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT, LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT,
        new ShortcutInfo.Builder(app, "compose").setShortLabel("Compose").setIntent(new Intent(Intent.ACTION_VIEW)).build(),
        null, new ArrayList<>());
    // Republishing under the same id replaces the old entry; settle then lets the launcher apply
    // the change.
    publish(new ShortcutInfo.Builder(app, "compose").setShortLabel("Write").setIntent(new Intent(Intent.ACTION_VIEW)).build());
    InstallsTest.settle();
    View icon = at((CellLayout) launcher.workspace.getChildAt(0), 0);
    assertEquals("Write", ((android.widget.TextView) icon).getText().toString());
  }

  @Test
  public void aPinnedShortcutRenamedFromItsPopupShowsItsNewTitleAtOnceAndInANewLauncher() throws Exception {
    ProjektLauncher launcher = Start.openHome();
    ShortcutInfo shortcut = new ShortcutInfo.Builder(RuntimeEnvironment.getApplication(), "compose")
        .setShortLabel("Compose").setIntent(new Intent(Intent.ACTION_VIEW))
        .setActivity(new ComponentName("com.example.post", "com.example.post.Main")).build();
    request(LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT, LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT,
        shortcut, null, new ArrayList<>());
    hype.EditSheetContent content = EditSheetTest.edit(launcher,
        (com.android.launcher3.BubbleTextView) at((CellLayout) launcher.workspace.getChildAt(0), 0));
    // The edit only shows after onDismiss, and it must hold at once and in a second launcher.
    content.onEdit.invoke("Write");
    content.onDismiss.execute();
    assertEquals("Write", ((android.widget.TextView) at((CellLayout) launcher.workspace.getChildAt(0), 0)).getText().toString());
    ProjektLauncher again = Start.openHome();
    View icon = at((CellLayout) again.workspace.getChildAt(0), 0);
    assertEquals("Write", ((android.widget.TextView) icon).getText().toString());
  }
}
