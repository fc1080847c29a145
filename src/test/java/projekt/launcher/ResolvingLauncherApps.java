package projekt.launcher;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Host fix: Robolectric's LauncherApps.resolveActivity always answers null; this answers it from
 * the package manager, as a device does. Its getShortcuts refuses queries for pinned shortcuts;
 * this answers them with none pinned. One class for all tests (one sandbox, one shadow).
 */
@Implements(android.content.pm.LauncherApps.class)
public class ResolvingLauncherApps extends ShadowLauncherApps {
  @Implementation
  protected java.util.List<android.content.pm.ShortcutInfo> getShortcuts(
      android.content.pm.LauncherApps.ShortcutQuery query, android.os.UserHandle user) {
    int flags = ReflectionHelpers.getField(query, "mQueryFlags");
    return flags == android.content.pm.LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED
        ? new java.util.ArrayList<>() : super.getShortcuts(query, user);
  }

  @Implementation
  protected android.content.pm.LauncherActivityInfo resolveActivity(Intent intent, android.os.UserHandle user) {
    Application app = RuntimeEnvironment.getApplication();
    android.content.pm.ActivityInfo activity;
    try {
      activity = intent.getComponent() != null
          ? app.getPackageManager().getActivityInfo(intent.getComponent(), 0)
          : app.getPackageManager().resolveActivity(intent, 0).activityInfo;
    } catch (android.content.pm.PackageManager.NameNotFoundException | NullPointerException e) {
      return null;
    }
    return ReflectionHelpers.callConstructor(android.content.pm.LauncherActivityInfo.class,
        ClassParameter.from(android.content.Context.class, app),
        ClassParameter.from(android.content.pm.LauncherActivityInfoInternal.class,
            new android.content.pm.LauncherActivityInfoInternal(activity,
                new android.content.pm.IncrementalStatesInfo(false, 1f, 0L), user)));
  }
}
