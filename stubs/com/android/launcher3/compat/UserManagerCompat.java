// Stand-in for com.android.launcher3.compat.UserManagerCompat (upstream launcher framework): hands on to android.os.UserManager.
package com.android.launcher3.compat;

import android.content.Context;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.Collections;
import java.util.List;

public class UserManagerCompat {
    private static final Object LOCK = new Object();
    private static UserManagerCompat instance;

    public final UserManager userManager;
    public final Context context;

    protected UserManagerCompat(Context context) {
        this.context = context;
        this.userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
    }

    public static UserManagerCompat getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                // Upstream chooses among several platform-specific subclasses; this stub chooses
                // only between this base class and UserManagerCompatVV, by API level.
                instance = android.os.Build.VERSION.SDK_INT >= 35 ? new UserManagerCompatVV(app) : new UserManagerCompat(app);
            }
            return instance;
        }
    }

    /** Rebuilds the user caches; this base keeps none. */
    public void enableAndResetCache() {
    }

    public List<UserHandle> getUserProfiles() {
        List<UserHandle> users = this.userManager == null ? null : this.userManager.getUserProfiles();
        // When the platform gives no list, upstream returns an empty one; this stub returns a list
        // holding only the current user.
        return users == null ? Collections.singletonList(Process.myUserHandle()) : users;
    }

    public CharSequence getBadgedLabelForUser(CharSequence label, UserHandle user) {
        if (user == null) {
            return label;
        }
        return this.context.getPackageManager().getUserBadgedLabel(label, user);
    }

    public long getSerialNumberForUser(UserHandle user) {
        return this.userManager.getSerialNumberForUser(user);
    }

    public boolean isQuietModeEnabled(UserHandle user) {
        return this.userManager.isQuietModeEnabled(user);
    }

    /** What kind of profile a user is. */
    public UserIconInfo getUserIconInfo(UserHandle user) {
        String type = null;
        try {
            android.content.pm.LauncherApps launcherApps = this.context.getSystemService(android.content.pm.LauncherApps.class);
            android.content.pm.LauncherUserInfo info = launcherApps == null ? null : launcherApps.getLauncherUserInfo(user);
            type = info == null ? null : info.getUserType();
        } catch (RuntimeException e) {
            // Older platforms have no user types: every profile is an ordinary one.
        }
        return new UserIconInfo(user, type);
    }

    /** A profile and its user type. */
    public static final class UserIconInfo {
        public final UserHandle user;
        public final String userType;

        public UserIconInfo(UserHandle user, String userType) {
            this.user = user;
            this.userType = userType;
        }

        /** Whether the profile is the user's private space. */
        public boolean isPrivate() {
            return UserManager.USER_TYPE_PROFILE_PRIVATE.equals(this.userType);
        }
    }

    /** True for the private space profile (API 35's user type), false before API 35. */
    public boolean isPrivateProfile(UserHandle user) {
        if (android.os.Build.VERSION.SDK_INT < 35) {
            return false;
        }
        android.content.pm.LauncherApps launcherApps = context.getSystemService(android.content.pm.LauncherApps.class);
        android.content.pm.LauncherUserInfo info = launcherApps == null ? null : launcherApps.getLauncherUserInfo(user);
        return info != null && "android.os.usertype.profile.PRIVATE".equals(info.getUserType());
    }
}
