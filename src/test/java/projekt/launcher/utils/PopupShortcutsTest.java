/*
 * Opens the popup an app icon shows on long press and checks which system shortcuts it offers and
 * what they do. popup wraps an item in a BubbleTextView, shows the arrow container for it,
 * collects each entry view along with the SystemShortcut in its tag, then removes the container
 * from its parent so the next popup starts without it. Tests count and order entries for an
 * installed integration package, a promise app, a locked desktop and an item without a component,
 * and click entries to check the edit sheet and the activities they start. The @After hook removes
 * the two keys these tests set, since preferences outlive a test.
 */
package projekt.launcher.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.AppInfo;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.PromiseAppInfo;
import com.android.launcher3.popup.PopupContainerWithArrow;
import com.android.launcher3.popup.SystemShortcut;

import hype.PrefsProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.Start;
import projekt.launcher.activities.SettingsActivity;
import projekt.launcher.views.EditBottomSheet;

@RunWith(RobolectricTestRunner.class)
public class PopupShortcutsTest {

  @After
  public void takeBackPrefs() {
    // Both keys are removed even when a test fails partway, so later tests see the defaults.
    PrefsProvider.getInstance().preferences.edit().remove("pages_lock_desktop").remove("pref_enable_sesame_longpress").commit();
  }

  public static ProjektLauncher openHome() throws Exception {
    // Shared with other test classes that need a resumed home screen.
    return Start.openHome();
  }

  public static AppInfo app(AppInfo item) {
    // The same item is filled and returned, so AppInfo and PromiseAppInfo subclasses get the same
    // component and user.
    item.componentName = new ComponentName("com.example.app", "com.example.app.Main");
    item.user = Process.myUserHandle();
    return item;
  }

  /** The popup of an icon holding the item: the shortcut behind each entry view. */
  public static List<SystemShortcut> popup(ProjektLauncher launcher, AppInfo item, List<View> views) {
    BubbleTextView icon = new BubbleTextView(launcher);
    // The popup finds its item through the icon's tag.
    icon.setTag(item);
    PopupContainerWithArrow container = PopupContainerWithArrow.showForIcon(icon);
    List<SystemShortcut> shown = new ArrayList<>();
    for (int i = 0; i < container.getChildCount(); i++) {
      views.add(container.getChildAt(i));
      shown.add((SystemShortcut) container.getChildAt(i).getTag());
    }
    ((ViewGroup) container.getParent()).removeView(container);
    return shown;
  }

  @Test
  public void appPopupEntriesOpenTheEditSheetSesameAndTheSmartspaceSettings() throws Exception {
    ProjektLauncher launcher = openHome();
    // Installing the integration package and turning on its long-press preference are both needed
    // for its entry; with them the popup holds four entries in this order.
    PackageInfo sesame = new PackageInfo();
    sesame.packageName = "ninja.sesame.app.edge";
    shadowOf(launcher.getPackageManager()).installPackage(sesame);
    PrefsProvider.getInstance().prefs.edit().putBoolean("pref_enable_sesame_longpress", true).commit();
    List<View> views = new ArrayList<>();
    List<SystemShortcut> shown = popup(launcher, app(new AppInfo()), views);
    // No private space exists here, so that entry is withheld.
    assertEquals(4, shown.size());
    assertTrue(shown.get(0) instanceof CustomShortcutsUtil$AppInfo);
    assertTrue(shown.get(1) instanceof CustomShortcutsUtil$Edit);
    assertTrue(shown.get(2) instanceof CustomShortcutsUtil$SesamePreferenceShortcut);
    assertTrue(shown.get(3) instanceof CustomShortcutsUtil$SmartspacePreferencesShortcut);

    // The app info entry (views.get(0)) is AppInfoSheetTest's.
    views.get(1).performClick();
    assertNotNull(Start.find(launcher.findViewById(android.R.id.content), EditBottomSheet.class));
    views.get(2).performClick();
    Intent started = shadowOf(launcher).getNextStartedActivity();
    // Other starts may be queued first, so they are skipped until the one aimed at the integration
    // package, whose extra must name the item's package.
    while (started != null && !"ninja.sesame.app.edge".equals(started.getPackage())) {
      started = shadowOf(launcher).getNextStartedActivity();
    }
    assertEquals("com.example.app", started.getStringExtra("ninja.sesame.app.extra.PACKAGE_NAME"));
    // The smartspace entry opens the settings on their smartspace page.
    views.get(3).performClick();
    started = shadowOf(launcher).getNextStartedActivity();
    assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
    assertTrue(started.getBooleanExtra("extra:launch_smartspace_settings", false));
  }

  @Test
  public void entriesAreWithheldForPromiseAppsLockedDesktopAndSesameOff() throws Exception {
    ProjektLauncher launcher = openHome();
    // Sesame is not installed: only app info, edit and the smartspace entry.
    assertEquals(3, popup(launcher, app(new AppInfo()), new ArrayList<>()).size());
    // A promise app gets only the smartspace entry, which asks for nothing but a component.
    assertEquals(1, popup(launcher, app(new PromiseAppInfo()), new ArrayList<>()).size());
    PrefsProvider.getInstance().preferences.edit().putBoolean("pages_lock_desktop", true).commit();
    // The home screen resumed on a locked desktop.
    List<SystemShortcut> locked = popup(openHome(), app(new AppInfo()), new ArrayList<>());
    assertEquals(2, locked.size());
    assertTrue(locked.get(0) instanceof CustomShortcutsUtil$AppInfo);
    // A target without a component gets no entry at all.
    assertEquals(0, popup(launcher, new AppInfo(), new ArrayList<>()).size());
  }

  @Test
  public void smartspaceEntryOpensSmartspaceSettingsOnlyForATargetWithComponent() throws Exception {
    ProjektLauncher launcher = openHome();
    // Built directly: for an item without a component there is no click listener, and with one a
    // click starts SettingsActivity carrying the smartspace extra, found by skipping other queued
    // starts.
    CustomShortcutsUtil$SmartspacePreferencesShortcut entry = new CustomShortcutsUtil$SmartspacePreferencesShortcut();
    assertNull(entry.getOnClickListener(launcher, new AppInfo()));
    View view = new View(launcher);
    entry.getOnClickListener(launcher, app(new AppInfo())).onClick(view);
    Intent started = shadowOf(launcher).getNextStartedActivity();
    while (started != null && !SettingsActivity.class.getName().equals(started.getComponent().getClassName())) {
      started = shadowOf(launcher).getNextStartedActivity();
    }
    assertTrue(started.getBooleanExtra("extra:launch_smartspace_settings", false));
  }

}
