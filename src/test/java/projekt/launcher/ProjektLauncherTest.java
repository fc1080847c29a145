/*
 * Drives the launcher activity through Robolectric to check start-up, back handling, app locking,
 * intent handling, resume-time work and a background worker. Most tests open the home screen and
 * set preferences through PrefsProvider. They then read the shadow activity's queue of started
 * activities or results. Where an assertion needs a particular started activity, the queue is
 * drained or read in order first.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.android.launcher3.Hotseat;
import com.android.launcher3.Workspace;

import hype.PrefsProvider;

import projekt.launcher.activities.IntroActivity;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ProjektLauncherTest {

  @Test
  public void homeIntentOpensTheLauncherWithPagesAndDock() throws Exception {
    ProjektLauncher launcher = Start.openHome();
    assertFalse(launcher.isFinishing());
    assertNotNull(Start.find(launcher.getWindow().getDecorView(), Workspace.class));
    assertNotNull(Start.find(launcher.getWindow().getDecorView(), Hotseat.class));
    // On a first start the intro opens over the home screen.
    boolean intro = false;
    // getNextStartedActivity pops one intent per call, so the loop empties the queue and looks for
    // the intro among everything started at launch.
    for (Intent next; (next = shadowOf(launcher).getNextStartedActivity()) != null; ) {
      intro |= IntroActivity.class.getName().equals(next.getComponent().getClassName());
    }
    assertTrue(intro);
  }

  @Test
  public void backGestureInTheDrawerScalesItThenReturnsHomeAtFullSize() throws Exception {
    // Predictive back on, as android:enableOnBackInvokedCallback would set it (aapt here lacks it).
    RuntimeEnvironment.getApplication().getApplicationInfo().privateFlagsExt |=
        android.content.pm.ApplicationInfo.PRIVATE_FLAG_EXT_ENABLE_ON_BACK_INVOKED_CALLBACK;
    ProjektLauncher launcher = Start.openHome();
    // The state is set straight to the drawer so the back callback has a drawer to close.
    launcher.stateKey = hype.ComponentKeys.ALL_APPS;
    // The dispatcher's top callback is the one the launcher registered; casting it to the
    // animation callback lets the test feed progress directly.
    android.window.OnBackAnimationCallback back = (android.window.OnBackAnimationCallback)
        ((android.window.WindowOnBackInvokedDispatcher) launcher.getWindow().getDecorView()
            .getViewRootImpl().getOnBackInvokedDispatcher()).getTopCallback();
    // BackEvent's third argument is the progress, here 1f for a full gesture, which must shrink
    // the decor view below its normal scale of 1.
    back.onBackProgressed(new android.window.BackEvent(0f, 0f, 1f, 0));
    assertTrue(launcher.getWindow().getDecorView().getScaleX() < 1f);
    // Committing the gesture returns to the normal state and restores the scale to exactly 1,
    // checked with zero tolerance.
    back.onBackInvoked();
    assertEquals(hype.ComponentKeys.NORMAL, launcher.stateKey);
    assertEquals(1f, launcher.getWindow().getDecorView().getScaleX(), 0f);
  }

  @Test
  public void lockedAppWaitsForTheUnlockResult() throws Exception {
    ProjektLauncher launcher = Start.openHome();
    // The lock is switched on after the launcher opened, so the launch below reads these
    // preferences at call time.
    PrefsProvider.getInstance().preferences.edit().putBoolean("fingerprint_lock", true)
        .putStringSet("locked_apps", Collections.singleton("com.example.locked")).commit();
    AtomicInteger runs = new AtomicInteger();
    launcher.launchWithPermissionCheck(
        new ComponentName("com.example.locked", "com.example.locked.Main"), runs::incrementAndGet);
    // The runnable is held back: the launch opens an unlock screen for a result instead, with
    // request code 420.
    assertEquals(0, runs.get());
    ShadowActivity shadow = shadowOf(launcher);
    ShadowActivity.IntentForResult unlock = shadow.getNextStartedActivityForResult();
    assertEquals(420, unlock.requestCode);
    // A cancelled result drops the pending launch, so the count stays at zero.
    shadow.receiveResult(unlock.intent, Activity.RESULT_CANCELED, null);
    assertEquals(0, runs.get());

    launcher.launchWithPermissionCheck(
        new ComponentName("com.example.locked", "com.example.locked.Main"), runs::incrementAndGet);
    // A second attempt issues a new unlock request; only its OK result runs the held launch,
    // raising the count to one.
    unlock = shadow.getNextStartedActivityForResult();
    shadow.receiveResult(unlock.intent, Activity.RESULT_OK, null);
    assertEquals(1, runs.get());

    // An app that is not locked starts at once.
    launcher.launchWithPermissionCheck(
        new ComponentName("com.example.open", "com.example.open.Main"), runs::incrementAndGet);
    // The counts run 0 after cancel, 1 after unlock, and 2 once the unlocked app starts without
    // asking.
    assertEquals(2, runs.get());
  }

  @Test
  public void wallpaperRunsAtOnceAndAPackageIntentIsLockChecked() throws Exception {
    ProjektLauncher launcher = Start.openHome();
    ShadowActivity shadow = shadowOf(launcher);
    // Drains everything opened at start-up, such as the intro, so the next read sees the wallpaper
    // intent.
    while (shadow.getNextStartedActivity() != null) { }
    android.view.View view = new android.view.View(launcher);
    // For the wallpaper action, handleIntent returns true and starts the activity itself without a
    // lock check.
    assertTrue(launcher.handleIntent(view, new Intent(Intent.ACTION_SET_WALLPAPER), null));
    assertEquals(Intent.ACTION_SET_WALLPAPER, shadow.getNextStartedActivity().getAction());

    PrefsProvider.getInstance().preferences.edit().putBoolean("fingerprint_lock", true)
        .putStringSet("locked_apps", Collections.singleton("com.example.locked")).commit();
    // An ACTION_MAIN for a locked package returns false and starts the unlock request instead.
    assertFalse(launcher.handleIntent(
        view, new Intent(Intent.ACTION_MAIN).setPackage("com.example.locked"), null));
    assertEquals(420, shadow.getNextStartedActivityForResult().requestCode);
  }

  @Test
  public void pendingPurchaseKeyShowsTheProDialogOnResume() throws Exception {
    org.robolectric.android.controller.ActivityController<ProjektLauncher> controller =
        org.robolectric.Robolectric.buildActivity(ProjektLauncher.class).setup();
    // The key is added while paused so only the following resume can act on it.
    controller.pause();
    ProjektLauncher.pendingDialogKeys.add("show_purchase_dialog");
    controller.resume();
    assertTrue(((android.app.Dialog) controller.get().getProDialog().get()).isShowing());
    // The static set is emptied once the dialog shows, so the key is acted on only once.
    assertTrue(ProjektLauncher.pendingDialogKeys.isEmpty());
  }

  @Test
  public void themeChangeOnResumeRecreatesTheLauncher() throws Exception {
    org.robolectric.android.controller.ActivityController<ProjektLauncher> controller =
        org.robolectric.Robolectric.buildActivity(ProjektLauncher.class).setup();
    ProjektLauncher first = controller.get();
    controller.pause();
    // Moving the theme id off its current value while paused makes the resume see a change.
    first.setCurrentThemeId(first.getCurrentThemeId() + 1);
    controller.resume();
    // Recreation is posted to the main looper; idling it lets the old activity be destroyed and
    // the controller pick up the new instance.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertTrue(first.isDestroyed());
    assertNotNull(controller.get());
    assertFalse(controller.get() == first);
  }

  @Test
  public void reloadThemedIconWorkerRunsItsTask() throws Throwable {
    ProjektLauncher.ReloadThemedIcon worker = new ProjektLauncher.ReloadThemedIcon(
        RuntimeEnvironment.getApplication(), new androidx.work.WorkerParameters());
    // The worker's suspending doWork is run through runBlocking, whose continuation is passed in
    // by an unchecked cast.
    Object result = kotlinx.coroutines.BuildersKt.runBlocking(
        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> worker.runDoWork(
            (kotlin.coroutines.Continuation<Object>) continuation));
    assertTrue(result instanceof androidx.work.ListenableWorker.Result);
  }

  @Test
  public void anOldCompanionAppAsksForAnUpdate() throws Exception {
    android.content.pm.PackageInfo companion = new android.content.pm.PackageInfo();
    companion.packageName = "projekt.hyperion.dock";
    // With version code 1, opening home shows a dialog for the companion package.
    companion.versionCode = 1;
    companion.applicationInfo = new android.content.pm.ApplicationInfo();
    companion.applicationInfo.packageName = companion.packageName;
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(companion);
    Start.openHome();
    assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
  }

}
