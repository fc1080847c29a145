/*
 * Covers how the launcher starts what an icon holds. The first test sends two view intents through
 * handleIntent and checks that the started intent carries FLAG_ACTIVITY_NEW_TASK, that only the
 * last icon tapped stays pressed, and that safe mode blocks a launch with a toast. The second
 * installs the RefusedCalls shadow, so a call intent without CALL_PHONE throws SecurityException
 * as on a device, then taps a stored call shortcut twice, the permission first refused and then
 * granted. Each test drains the activities started while home opened, so only the ones it causes
 * are read.
 */
package projekt.launcher;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.CellLayout;
import com.android.launcher3.ShortcutInfo;

import hype.ItemWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

  @Test
  public void aLaunchStartsANewTaskAndKeepsOnlyItsIconPressedWhileSafeModeRefusesIt() throws Exception {
    ProjektLauncher launcher = Start.openHome();
    ShadowActivity shadow = shadowOf(launcher);
    // Drains what opening home started, so the reads below see only this test's launches.
    while (shadow.getNextStartedActivity() != null) { }
    BubbleTextView first = new BubbleTextView(launcher);
    BubbleTextView second = new BubbleTextView(launcher);
    Uri page = Uri.parse("https://example.com");
    launcher.handleIntent(first, new Intent(Intent.ACTION_VIEW, page), null);
    launcher.handleIntent(second, new Intent(Intent.ACTION_VIEW, page), null);
    // Skips the first launch; the second one is checked.
    shadow.getNextStartedActivity();
    Intent started = shadow.getNextStartedActivity();
    assertEquals(page, started.getData());
    assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    // Pressing the second icon released the first, so only one stays pressed.
    assertTrue(second.isPressed() && !first.isPressed());

    // Set directly on the launcher to turn on safe mode for the next tap.
    launcher.isSafeMode = true;
    launcher.handleIntent(first, new Intent(Intent.ACTION_VIEW, page), null);
    assertNull(shadow.getNextStartedActivity());
    assertEquals(launcher.getString(R.string.safemode_shortcut_error), ShadowToast.getTextOfLatestToast());
  }

  /** Host fix: a device refuses a call without the CALL_PHONE permission; the host would start it. */
  @Implements(Instrumentation.class)
  public static class RefusedCalls extends ShadowInstrumentation {
    @Implementation
    @Override
    protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder thread, IBinder token, Activity target,
        Intent intent, int requestCode, Bundle options) {
      // Only call intents are refused, and only while the permission is missing; any other start
      // goes on to Robolectric's own handling.
      if (Intent.ACTION_CALL.equals(intent.getAction()) && who.checkSelfPermission(Manifest.permission.CALL_PHONE) != PERMISSION_GRANTED) {
        throw new SecurityException("CALL_PHONE");
      }
      return super.execStartActivity(who, thread, token, target, intent, requestCode, options);
    }
  }

  @Test
  @Config(shadows = RefusedCalls.class)
  public void aTappedCallWithoutItsPermissionAsksForItAndStartsOnlyOnceGranted() throws Exception {
    // A call kept on the page, as one restored with the launcher's items.
    ShortcutInfo call = new ShortcutInfo();
    call.itemType = 1;
    call.title = "Call";
    call.intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:5550199"));
    // Stored before the launcher opens so it loads with the page's items; the tap below reads the
    // cell at 0, 1, the last two values given here.
    new ItemWriter(RuntimeEnvironment.getApplication()).addItemToDatabase(call, -100, 0, 0, 1);
    ProjektLauncher launcher = Start.openHome();
    ShadowActivity shadow = shadowOf(launcher);
    // Drains the starts from opening home.
    while (shadow.getNextStartedActivity() != null) { }
    // The user refuses the permission, then allows it.
    for (int answer : new int[]{PERMISSION_DENIED, PERMISSION_GRANTED}) {
      ((CellLayout) launcher.workspace.getChildAt(0)).shortcutsAndWidgets.getChildAt(0, 1).performClick();
      // The refused call makes the launcher ask for the permission, so the next started activity
      // is the request.
      Intent ask = shadow.getNextStartedActivity();
      assertEquals(Manifest.permission.CALL_PHONE, ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0]);
      if (answer == PERMISSION_GRANTED) {
        // Granted before the result arrives, so the retried call passes the shadow's check.
        shadowOf(launcher.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
      }
      // Hands the answer back to the launcher as the result of its permission request.
      shadow.receiveResult(ask, Activity.RESULT_OK, new Intent(ask).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{answer}));
    }
    // The call started once, after the permission was allowed.
    assertEquals(call.intent.getData(), shadow.getNextStartedActivity().getData());
    // Nothing else started: the refused round started no call.
    assertNull(shadow.getNextStartedActivity());
  }
}
