/*
 * Drives App info from an icon's popup to the bottom sheet and its two rows. The test installs a
 * fake package with a version, one signature and an install source. It sets an AppInfo for that
 * package as a BubbleTextView's tag and clicks the popup's first entry to open the sheet. It then
 * reads the composed AppInfoContent and invokes both row callbacks. The settings row must reach
 * startAppDetailsActivity, which a shadow records, and the uninstall row must start an
 * ACTION_DELETE intent naming the package and class.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Process;
import android.os.UserHandle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.android.launcher3.AppInfo;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.popup.PopupContainerWithArrow;

import hype.AppInfoContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;

import projekt.launcher.utils.CustomShortcutsUtil$AppInfo;
import projekt.launcher.utils.PopupShortcutsTest;
import projekt.launcher.views.AppInfoBottomSheet;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppInfoSheetTest.DetailsLauncherApps.class)
public class AppInfoSheetTest {

  /** The platform's app-details start, recorded (Robolectric leaves it unsupported). */
  @Implements(LauncherApps.class)
  public static class DetailsLauncherApps extends ShadowLauncherApps {
    /**
     * Static, so the test can read the component after the row's callback returns; nothing resets
     * it between tests.
     */
    static ComponentName details;

    @Implementation
    protected void startAppDetailsActivity(ComponentName component, UserHandle user, Rect bounds, Bundle opts) {
      details = component;
    }
  }

  @Test
  public void appInfoEntryOpensTheSheetWithTheAppsInfoAndItsRowsActOnTheApp() throws Exception {
    ProjektLauncher launcher = PopupShortcutsTest.openHome();
    PackageInfo pkg = new PackageInfo();
    pkg.packageName = "com.example.app";
    pkg.versionName = "2.5";
    pkg.applicationInfo = new ApplicationInfo();
    pkg.applicationInfo.packageName = pkg.packageName;
    pkg.signingInfo = new SigningInfo();
    // This single signature is what the sheet hashes for the fingerprint checked below.
    shadowOf(pkg.signingInfo).setSignatures(new Signature[] {new Signature("0102")});
    shadowOf(launcher.getPackageManager()).installPackage(pkg);
    // The last argument is the installer the sheet must show as installerPackage.
    shadowOf(launcher.getPackageManager()).setInstallSourceInfo(pkg.packageName, null, "com.android.vending");
    AppInfo item = new AppInfo();
    item.componentName = new ComponentName(pkg.packageName, "com.example.app.Main");
    item.user = Process.myUserHandle();
    item.iconBitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    BubbleTextView icon = new BubbleTextView(launcher);
    icon.setTag(item);
    PopupContainerWithArrow popup = PopupContainerWithArrow.showForIcon(icon);
    View entry = popup.getChildAt(0);
    // The first popup entry is expected to be the App info shortcut.
    assertTrue(entry.getTag() instanceof CustomShortcutsUtil$AppInfo);
    entry.performClick();

    // The sheet is found by searching the activity's content view after the click.
    AppInfoBottomSheet sheet = Start.find(launcher.findViewById(android.R.id.content), AppInfoBottomSheet.class);
    ComposeView view = sheet.findViewById(R.id.main_view);
    AppInfoContent content = (AppInfoContent) view.content;
    assertTrue(view.composed);
    assertEquals("com.example.app", content.packageName);
    assertEquals("2.5", content.version);
    assertEquals("com.android.vending", content.installerPackage);
    // The expected value is the SHA-256 of the one signature, written as colon-separated uppercase
    // hex pairs.
    assertEquals("A1:28:71:FE:E2:10:FB:86:19:29:1E:AE:A1:94:58:1C:BD:25:31:E4:B2:37:59:D2:25:F6:80:69:23:F6:32:22",
        content.fingerprint);
    content.onSettingsClick.execute();
    assertEquals(item.componentName, DetailsLauncherApps.details);
    content.onUninstallClick.execute();
    Intent uninstall = shadowOf(launcher).getNextStartedActivity();
    // Earlier started activities are skipped until the ACTION_DELETE intent turns up.
    while (!Intent.ACTION_DELETE.equals(uninstall.getAction())) {
      uninstall = shadowOf(launcher).getNextStartedActivity();
    }
    // Uri.fromParts puts the class name in the fragment, so the data reads package, then the
    // package name, then a hash and the class.
    assertEquals("package:com.example.app#com.example.app.Main", uninstall.getDataString());
  }
}
