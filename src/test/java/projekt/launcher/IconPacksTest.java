package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.LauncherApps;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;

import com.android.launcher3.AppInfo;

import hype.CacheEntry;
import hype.CacheKey;
import hype.IconsHandler;
import hype.PrefsProvider;
import hype.ThemeManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconPacksTest {

  // Each launcher that earlier tests left open would hear a pack chosen and choose it again (a
  // device has one), and one that sees it active already turns it off: only this test's listens.
  @Before
  public void quiet() {
    new SettingChangesTest().quiet();
  }

  private static void send(String action, String pkg) {
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action, Uri.fromParts("package", pkg, null)));
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static int centerColor(CacheEntry entry) {
    return entry.bitmap.getPixel(entry.bitmap.getWidth() / 2, entry.bitmap.getHeight() / 2);
  }

  @Test
  public void anUpdatedIconPackRedrawsTheIconsPickedFromIt() throws Exception {
    ProjektLauncher launcher = Start.openHome();
    Application app = RuntimeEnvironment.getApplication();
    // The launcher's own package is the pack: the host gives every package's context the app's
    // resources, so only its drawables can be found by name.
    String pack = app.getPackageName();
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher.getComponentName(),
        new IntentFilter("org.adw.launcher.THEMES"));
    send(Intent.ACTION_PACKAGE_ADDED, pack);
    IconsHandler handler = ThemeManager.getInstance(app).getIconsHandler();
    assertTrue(handler.iconPacks.containsKey(pack));

    // The app shows the pack's "ic_theme" icon, picked in the icon chooser (drawn green here).
    AppInfo item = new AppInfo();
    item.componentName = launcher.getComponentName();
    item.intent = new Intent(Intent.ACTION_MAIN).setComponent(item.componentName);
    item.user = Process.myUserHandle();
    LauncherApps launcherApps = app.getSystemService(LauncherApps.class);
    shadowOf(launcherApps).addActivity(item.user, launcherApps.resolveActivity(item.intent, item.user));
    handler.updateIcon(new ColorDrawable(0xff00ff00), item, false, "ic_theme", pack);
    CacheKey key = new CacheKey(item.componentName, item.user);
    assertEquals(0xff00ff00, centerColor((CacheEntry) handler.launcherModel.cacheEntries.get(key)));

    // The pack is updated: the icon is drawn again from the pack's drawable and stored; the
    // launcher reloads its items, and their icons with them.
    send(Intent.ACTION_PACKAGE_CHANGED, pack);
    assertNotEquals(0xff00ff00, centerColor((CacheEntry) handler.launcherModel.cacheEntries.get(key)));
    CacheEntry stored = new CacheEntry();
    assertTrue(handler.launcherModel.loadEntry(null, key, stored, false));
    assertNotEquals(0xff00ff00, centerColor(stored));
    assertEquals("ic_theme", stored.iconName);
  }

  @Test
  public void anIconPackChosenInTheSettingsIsAppliedAndChoosingItAgainTurnsItOff() throws Exception {
    Start.openHome();
    Application app = RuntimeEnvironment.getApplication();
    ComponentName pack = new ComponentName("com.example.pack", "com.example.pack.Main");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(pack);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(pack, new IntentFilter("org.adw.launcher.THEMES"));
    send(Intent.ACTION_PACKAGE_ADDED, pack.getPackageName());
    IconsHandler handler = ThemeManager.getInstance(app).getIconsHandler();
    SharedPreferences prefs = PrefsProvider.getInstance().preferences;
    prefs.edit().putString("pref_icon_pack", pack.getPackageName()).commit();
    for (int i = 0; i < 100 && !pack.getPackageName().equals(handler.iconPackPackage); i++) {
      Thread.sleep(50);
    }
    assertEquals(pack.getPackageName(), handler.iconPackPackage);

    // A pack that is not installed is not stored; the active one chosen again means no pack.
    handler.setIconPack("com.example.missing");
    assertEquals(pack.getPackageName(), prefs.getString("pref_icon_pack", null));
    handler.setIconPack(pack.getPackageName());
    assertEquals("", prefs.getString("pref_icon_pack", null));
    prefs.edit().remove("pref_icon_pack").commit();
    // The switches run on the icon worker and post the reload: both end within this test.
    ((java.util.concurrent.ExecutorService) org.robolectric.util.ReflectionHelpers.getStaticField(
        hype.IconUpdater.class, "WORKER")).submit(() -> { }).get();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The middle pixel of the app's icon in the drawer, once the main thread has run what it was sent. */
  private static int drawn(android.view.ViewGroup list, String label) throws InterruptedException {
    Thread.sleep(50);
    shadowOf(Looper.getMainLooper()).idle();
    android.graphics.Bitmap icon = ((AppInfo) DrawerViewsTest.item(list, label).getTag()).iconBitmap;
    return icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2);
  }

  @Test
  public void uninstallingTheChosenIconPackGivesTheDrawerTheAppsOwnIcons() throws Exception {
    ComponentName jot = DrawerChangesTest.install("com.example.jot", "Jot");
    IconPackHost.install("com.example.packb", "Pack B", jot, 0xff0000ff);
    android.view.ViewGroup list = DrawerChangesTest.openDrawer(Start.openHome());
    SharedPreferences prefs = PrefsProvider.getInstance().preferences;
    prefs.edit().putString("pref_icon_pack", "com.example.packb").commit();
    for (int i = 0; i < 100 && drawn(list, "Jot") != 0xff0000ff; i++) { }
    assertEquals(0xff0000ff, drawn(list, "Jot"));

    // The user uninstalls the pack: the system removes it and tells the apps.
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.example.packb");
    send(Intent.ACTION_PACKAGE_REMOVED, "com.example.packb");
    assertEquals("", prefs.getString("pref_icon_pack", null));
    for (int i = 0; i < 100 && drawn(list, "Jot") == 0xff0000ff; i++) { }
    assertNotEquals(0xff0000ff, drawn(list, "Jot"));
    // The switches run on the icon worker and post the reload: both end within this test.
    ((java.util.concurrent.ExecutorService) org.robolectric.util.ReflectionHelpers.getStaticField(
        hype.IconUpdater.class, "WORKER")).submit(() -> { }).get();
    shadowOf(Looper.getMainLooper()).idle();
  }
}
