/*
 * Checks how UserManagerCompatVV caches profiles. Each test replaces the binder behind
 * LauncherApps with a proxy that answers getLauncherUserInfo with a fixed value and every other
 * call with null, then builds the compat object and resets its cache. A private profile type maps
 * to kind 2 and a managed one to kind 1. The serial number can be looked up in both directions,
 * and a user without launcher info stays out of the cache.
 */
package com.android.launcher3.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.pm.ILauncherApps;
import android.content.pm.LauncherApps;
import android.content.pm.LauncherUserInfo;
import android.os.Process;
import android.os.UserHandle;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UserManagerCompatVVTest {

  /** LauncherApps answers every profile with the given user info (null for none). */
  private static UserManagerCompatVV withUserInfo(LauncherUserInfo info) {
    Application app = RuntimeEnvironment.getApplication();
    // Setting the private mService field routes every LauncherApps binder call through the proxy;
    // only getLauncherUserInfo returns anything.
    ReflectionHelpers.setField(app.getSystemService(LauncherApps.class), "mService",
        Proxy.newProxyInstance(ILauncherApps.class.getClassLoader(), new Class<?>[] {ILauncherApps.class},
            (proxy, method, args) -> method.getName().equals("getLauncherUserInfo") ? info : null));
    UserManagerCompatVV users = new UserManagerCompatVV(app);
    // The cache is filled here, after the proxy is in place, so the lookups below see the stubbed
    // info.
    users.enableAndResetCache();
    return users;
  }

  @Test
  public void profilesAreCachedWithTheirKindAndSerialNumber() {
    UserHandle me = Process.myUserHandle();
    UserManagerCompatVV users = withUserInfo(
        new LauncherUserInfo.Builder("android.os.usertype.profile.PRIVATE", 7).build());
    assertEquals(2, users.mUserToSerialMap.get(me).userType);
    assertEquals(7, users.getSerialNumberForUser(me));
    assertEquals(me, users.getUserForSerialNumber(7));
    // A second instance with a managed-profile answer checks the other kind on the same user.
    UserManagerCompatVV managed = withUserInfo(
        new LauncherUserInfo.Builder("android.os.usertype.profile.MANAGED", 8).build());
    assertEquals(1, managed.mUserToSerialMap.get(me).userType);
  }

  @Test
  public void aProfileWithoutLauncherInfoIsLeftOut() {
    UserManagerCompatVV users = withUserInfo(null);
    // A user missing from the cache gives serial -1, and serial 0 finds no user.
    assertEquals(-1, users.getSerialNumberForUser(Process.myUserHandle()));
    assertNull(users.getUserForSerialNumber(0));
  }
}
