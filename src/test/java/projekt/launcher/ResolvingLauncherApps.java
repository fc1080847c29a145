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
 * this answers them with none pinned. A published shortcut is dynamic and stays when pinned, the
 * launchers are told all the package's shortcuts, and a shortcut starts its intent, as on a device.
 * One class for all tests (one sandbox, one shadow).
 */
@Implements(android.content.pm.LauncherApps.class)
public class ResolvingLauncherApps extends ShadowLauncherApps {
  static java.util.List<android.content.pm.ShortcutInfo> published() {
    return ReflectionHelpers.getStaticField(ShadowLauncherApps.class, "shortcuts");
  }

  @Override
  public void addDynamicShortcut(android.content.pm.ShortcutInfo shortcut) {
    shortcut.addFlags(android.content.pm.ShortcutInfo.FLAG_DYNAMIC);
    published().add(shortcut);
    changed(shortcut.getPackage());
  }

  /** The system tells the launchers the package's shortcuts. */
  static void changed(String packageName) {
    java.util.List<android.content.pm.ShortcutInfo> shortcuts = new java.util.ArrayList<>(published());
    shortcuts.removeIf(shortcut -> !shortcut.getPackage().equals(packageName));
    java.util.List<android.util.Pair<android.content.pm.LauncherApps.Callback, android.os.Handler>> callbacks =
        ReflectionHelpers.getStaticField(ShadowLauncherApps.class, "callbacks");
    for (android.util.Pair<android.content.pm.LauncherApps.Callback, android.os.Handler> callback : callbacks) {
      callback.second.post(() -> callback.first.onShortcutsChanged(packageName, shortcuts, android.os.Process.myUserHandle()));
    }
  }

  @Implementation
  protected void pinShortcuts(String packageName, java.util.List<String> ids, android.os.UserHandle user) {
  }

  @Implementation
  protected void startShortcut(String packageName, String id, android.graphics.Rect bounds, android.os.Bundle options,
      android.os.UserHandle user) {
    for (android.content.pm.ShortcutInfo shortcut : published()) {
      if (shortcut.getPackage().equals(packageName) && shortcut.getId().equals(id)) {
        RuntimeEnvironment.getApplication().startActivity(shortcut.getIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), options);
      }
    }
  }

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
