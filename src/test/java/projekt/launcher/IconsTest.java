/*
 * Exercises the launcher's icon handling: cached icons cleared when the launcher state flow
 * changes, a live clock icon whose hand layers follow the current time, icon packs found through
 * their intent filter with a chosen pack icon kept per app, and the Edit shortcut that renames an
 * app through a Compose bottom sheet. Each test starts with Start.openHome and reaches the icon
 * stores through ThemeManager. Some of this work runs off the main thread and posts back, so the
 * await helpers alternate idling the main looper with 50 ms sleeps until a condition holds.
 * launcherApp builds the AppInfo for the launcher's own activity that both edit tests use.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import hype.CustomIconDatabase;
import hype.LauncherFlows;
import hype.ThemeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconsTest {

  private static boolean await(java.util.function.BooleanSupplier condition) throws Exception {
    // The default wait is 10 seconds, at most 200 rounds of 50 ms.
    return await(condition, 10000);
  }

  /** Runs the main looper until the condition holds or the time has passed. */
  private static boolean await(java.util.function.BooleanSupplier condition, int millis) throws Exception {
    // With 2000 ms the loop runs at most 40 rounds; the condition is read once more after the
    // loop, so a change made during the last sleep still counts.
    for (int i = 0; i < millis / 50 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    return condition.getAsBoolean();
  }

  @Test
  public void launcherStateChangeRunsTheReloadIconWorker() throws Exception {
    Start.openHome();
    shadowOf(Looper.getMainLooper()).idle();
    CustomIconDatabase icons = ThemeManager.get(RuntimeEnvironment.getApplication()).iconCache;
    // A key only this test adds: its absence later shows that the worker emptied the in-memory
    // entries.
    icons.cacheEntries.put("marker", "entry");
    // The worker clears the icons in memory; the first state is only recorded.
    assertFalse(await(() -> !icons.cacheEntries.containsKey("marker"), 2000));
    // A new value on the primary flow is the state change that starts the reload worker; the wait
    // below uses the 10-second default.
    LauncherFlows.primary.setValue("changed");
    assertTrue(await(() -> !icons.cacheEntries.containsKey("marker")));
  }

  @Test
  public void clockIconDrawnAtTwoTimesShowsDifferentHands() throws Exception {
    Start.openHome();
    Application app = RuntimeEnvironment.getApplication();
    // The clock app: its face holds a background, an hour hand and a minute hand.
    android.content.pm.PackageInfo clock = new android.content.pm.PackageInfo();
    clock.packageName = "com.google.android.deskclock";
    clock.applicationInfo = new android.content.pm.ApplicationInfo();
    clock.applicationInfo.packageName = clock.packageName;
    clock.applicationInfo.metaData = new android.os.Bundle();
    // The metadata names the round icon's resource and which layer of the face holds each hand: 1
    // for hours, 2 for minutes, 3 for seconds, with layer 0 as the background.
    clock.applicationInfo.metaData.putInt(
        "com.google.android.apps.nexuslauncher.LEVEL_PER_TICK_ICON_ROUND", 0x7f990001);
    clock.applicationInfo.metaData.putInt("com.google.android.apps.nexuslauncher.HOUR_LAYER_INDEX", 1);
    clock.applicationInfo.metaData.putInt("com.google.android.apps.nexuslauncher.MINUTE_LAYER_INDEX", 2);
    clock.applicationInfo.metaData.putInt("com.google.android.apps.nexuslauncher.SECOND_LAYER_INDEX", 3);
    // The face is drawn showing 0:10:00, so the minute hand starts ten minutes back.
    clock.applicationInfo.metaData.putInt("com.google.android.apps.nexuslauncher.DEFAULT_MINUTE", 10);
    // Installing the package lets the launcher look it up; the resources registered next make its
    // drawable lookups return the test's face.
    shadowOf(app.getPackageManager()).installPackage(clock);
    org.robolectric.shadows.ShadowPackageManager.resources.put(clock.packageName,
        new android.content.res.Resources(app.getAssets(), app.getResources().getDisplayMetrics(),
            app.getResources().getConfiguration()) {
          @Override
          public android.graphics.drawable.Drawable getDrawableForDensity(int id, int density, Theme theme) {
            return new android.graphics.drawable.LayerDrawable(new android.graphics.drawable.Drawable[] {
                new android.graphics.drawable.ColorDrawable(0xffffffff), hand(), hand(), hand()});
          }
        });
    // The added broadcast makes the launcher load the clock face; the wait below polls until the
    // icon's clockState has its layers.
    app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED,
        android.net.Uri.fromParts("package", clock.packageName, null)));
    assertTrue(await(() -> iconFor(app).clockState.layers != null));

    hype.ThemedDrawable icon = iconFor(app);
    // Bounds match the 100 by 100 bitmap the canvas draws into.
    icon.setBounds(0, 0, 100, 100);
    android.graphics.Canvas canvas = new android.graphics.Canvas(
        android.graphics.Bitmap.createBitmap(100, 100, android.graphics.Bitmap.Config.ARGB_8888));
    // Drawing sets each hand's level from the current time.
    icon.draw(canvas);
    android.graphics.drawable.LayerDrawable layers = icon.clockState.layers;
    // Kept to compare with the second hand after the pause.
    int second = layers.getDrawable(3).getLevel();
    java.util.Calendar now = java.util.Calendar.getInstance();
    // The minute hand takes the minute offset, the hour hand the hour's (none here).
    assertEquals((now.get(java.util.Calendar.MINUTE) + 50) % 60, layers.getDrawable(2).getLevel() % 60);
    assertEquals(now.get(java.util.Calendar.MINUTE), layers.getDrawable(1).getLevel() % 60);
    // Sleeps past one second so the next draw must move the second hand.
    Thread.sleep(1100);
    icon.draw(canvas);
    assertNotEquals(second, layers.getDrawable(3).getLevel());
  }

  private static android.graphics.drawable.Drawable hand() {
    // A RotateDrawable turns its inner drawable by an angle taken from its level, so the launcher
    // moves a hand by setting that level.
    android.graphics.drawable.RotateDrawable hand = new android.graphics.drawable.RotateDrawable();
    hand.setDrawable(new android.graphics.drawable.ColorDrawable(0xff000000));
    return hand;
  }

  /** The icon the framework's drawable factory makes for the clock app. */
  private static hype.ThemedDrawable iconFor(Application app) {
    com.android.launcher3.AppInfo info = new com.android.launcher3.AppInfo();
    info.componentName = hype.IconCacheHolder.clockPackage;
    info.intent = new Intent(Intent.ACTION_MAIN).setComponent(info.componentName);
    info.user = android.os.Process.myUserHandle();
    // The item gets a small bitmap so the factory has an icon to start from; the cast expects a
    // ThemedDrawable for the clock's component.
    info.iconBitmap = android.graphics.Bitmap.createBitmap(10, 10, android.graphics.Bitmap.Config.ARGB_8888);
    return (hype.ThemedDrawable) com.android.launcher3.graphics.DrawableFactory.getInstance()
        .getFromItemInfo(info);
  }

  @Test
  public void installedIconPackIsFoundAndAPackIconIsStoredForAnApp() throws Exception {
    ProjektLauncher launcher = Start.openHome();
    Application app = RuntimeEnvironment.getApplication();
    android.content.ComponentName pack = new android.content.ComponentName("com.example.pack", "com.example.pack.Main");
    // An activity that answers the "org.adw.launcher.THEMES" action is what makes the handler list
    // the package as a pack, once the added broadcast is delivered by idling the main looper.
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(pack);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(pack,
        new android.content.IntentFilter("org.adw.launcher.THEMES"));
    app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED,
        android.net.Uri.fromParts("package", pack.getPackageName(), null)));
    shadowOf(Looper.getMainLooper()).idle();
    hype.IconsHandler handler = ThemeManager.getInstance(app).getIconsHandler();
    assertTrue(handler.iconPacks.containsKey("com.example.pack"));

    // An icon chosen from the pack is stored for the app and read back once memory is cleared.
    com.android.launcher3.AppInfo item = new com.android.launcher3.AppInfo();
    item.componentName = launcher.getComponentName();
    item.intent = new Intent(Intent.ACTION_MAIN).setComponent(item.componentName);
    item.user = android.os.Process.myUserHandle();
    // The chosen drawable, the item, a false flag, the icon's name in the pack and the pack's
    // package are recorded for the launcher's own activity.
    handler.updateIcon(new android.graphics.drawable.ColorDrawable(0xff00ff00), item, false,
        "clock", "com.example.pack");
    CustomIconDatabase icons = handler.launcherModel;
    // Emptying memory means loadEntry must read from storage, so the checks below see what was
    // persisted.
    icons.cacheEntries.clear();
    hype.CacheEntry stored = new hype.CacheEntry();
    // loadEntry returns true when an entry exists for the key, built from the component and the
    // user.
    assertTrue(icons.loadEntry(null, new hype.CacheKey(item.componentName, item.user), stored, false));
    assertEquals("com.example.pack", stored.iconPack);
    assertEquals("clock", stored.iconName);
  }

  @Test
  public void editEntryOpensTheSheetAndAnEditedLabelIsStoredAndShownAgain() throws Exception {
    ProjektLauncher launcher = Start.openHome();
    com.android.launcher3.AppInfo item = launcherApp(launcher);
    // getOnClickListener returns a listener when editing is offered and null when it is not, as
    // the next test shows.
    android.view.View.OnClickListener edit = new projekt.launcher.utils.CustomShortcutsUtil$Edit(0, 0)
        .getOnClickListener(launcher, item);
    edit.onClick(new android.view.View(launcher));
    projekt.launcher.views.EditBottomSheet sheet = Start.find(
        launcher.getWindow().getDecorView(), projekt.launcher.views.EditBottomSheet.class);
    assertNotNull(sheet);
    androidx.compose.ui.platform.ComposeView view = sheet.findViewById(R.id.main_view);
    // The sheet's ComposeView content is invoked here to get the EditSheetContent the sheet shows.
    hype.EditSheetContent content = (hype.EditSheetContent)
        ((kotlin.jvm.functions.Function0<?>) view.content).invoke();
    assertEquals(item.title.toString(), content.title);
    assertNotNull(content.icon);

    // Passing the new title to onEdit is what stores it.
    content.onEdit.invoke("Renamed");
    // Read again from storage, as a new bind of the app would.
    CustomIconDatabase icons = ThemeManager.getInstance(launcher).settings;
    icons.cacheEntries.clear();
    com.android.launcher3.AppInfo again = launcherApp(launcher);
    // The fresh item starts with the title "Launcher", so "Renamed" can only come from the stored
    // label.
    icons.update(again, false);
    assertEquals("Renamed", again.title.toString());
  }

  @Test
  public void editEntryIsNotOfferedOnALockedDesktopOrWithoutATarget() throws Exception {
    android.content.SharedPreferences prefs = hype.PrefsProvider.getInstance().preferences;
    // The lock is written before the launcher opens.
    prefs.edit().putBoolean("pages_lock_desktop", true).commit();
    ProjektLauncher launcher = Start.openHome();
    projekt.launcher.utils.CustomShortcutsUtil$Edit edit = new projekt.launcher.utils.CustomShortcutsUtil$Edit(0, 0);
    // A bare AppInfo, with no component or intent, gets no listener.
    assertNull(edit.getOnClickListener(launcher, new com.android.launcher3.AppInfo()));
    // The launcher's own app, which gets a listener when unlocked, gets none while the desktop is
    // locked.
    assertNull(edit.getOnClickListener(launcher, launcherApp(launcher)));
    // The lock is cleared for the tests that run after.
    prefs.edit().putBoolean("pages_lock_desktop", false).commit();
  }

  private static com.android.launcher3.AppInfo launcherApp(ProjektLauncher launcher) {
    com.android.launcher3.AppInfo item = new com.android.launcher3.AppInfo();
    item.componentName = launcher.getComponentName();
    item.intent = new Intent(Intent.ACTION_MAIN).setComponent(item.componentName);
    item.user = android.os.Process.myUserHandle();
    item.title = "Launcher";
    item.iconBitmap = android.graphics.Bitmap.createBitmap(10, 10, android.graphics.Bitmap.Config.ARGB_8888);
    return item;
  }

}
