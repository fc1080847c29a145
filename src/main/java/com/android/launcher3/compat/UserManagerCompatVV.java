/*
 * Rebuilds the launcher's user caches from the platform's per-profile launcher info, keyed both by
 * serial number and by user handle. The whole rebuild runs under the instance lock and replaces
 * the maps with new ones rather than clearing them.
 */
package com.android.launcher3.compat;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.LauncherUserInfo;
import android.os.UserHandle;
import android.util.ArrayMap;

import hype.UserTypeKey;
import hype.UserSerialMap;

import java.util.Collection;

public class UserManagerCompatVV extends UserManagerCompatVP {

    private final LauncherApps mLauncherApps;

    public UserManagerCompatVV(Context context) {
        super(context, 0);
        mLauncherApps = context.getSystemService(LauncherApps.class);
    }

    /**
     * Rebuilds the user caches: serial number to handle, and handle to its profile kind
     * (1 for managed, 2 for private, 0 otherwise) with its serial number.
     */
    @Override
    public final void enableAndResetCache() {
        synchronized (this) {
            mUsers = new UserSerialMap();
            mUserToSerialMap = new ArrayMap<>();
            // The quiet-mode cache is only emptied here; nothing in this method fills it.
            mQuietModeCache = new ArrayMap<>();
            Collection<UserHandle> profiles = mUserManager.getUserProfiles();
            if (profiles != null) {
                for (UserHandle user : profiles) {
                    LauncherUserInfo info = mLauncherApps.getLauncherUserInfo(user);
                    // A profile with no launcher info is skipped, so it appears in neither map.
                    if (info == null) {
                        continue;
                    }
                    // For example, a private-space profile gives 2, while the main user or any
                    // other type string gives 0.
                    int userType = switch (info.getUserType()) {
                        case "android.os.usertype.profile.MANAGED" -> 1;
                        case "android.os.usertype.profile.PRIVATE" -> 2;
                        default -> 0;
                    };
                    long serialNumber = info.getUserSerialNumber();
                    mUsers.put(serialNumber, user);
                    UserTypeKey userTypeKey = new UserTypeKey(userType, serialNumber);
                    mUserToSerialMap.put(user, userTypeKey);
                }
            }
        }
    }
}
