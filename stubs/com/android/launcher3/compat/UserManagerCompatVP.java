// Stand-in for com.android.launcher3.compat.UserManagerCompatVP (upstream launcher framework): hands on to android.os.UserManager, with the user caches.
package com.android.launcher3.compat;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;
import android.util.ArrayMap;

import hype.UserSerialMap;
import hype.UserTypeKey;

/**
 * UserManagerCompat with caches of serial number to handle and handle to profile kind and serial
 * number. The caches stay null (and the calls go straight to UserManager) until
 * enableAndResetCache fills them.
 */
public class UserManagerCompatVP extends UserManagerCompat {
    protected final UserManager mUserManager;
    protected UserSerialMap mUsers;
    protected ArrayMap<UserHandle, UserTypeKey> mUserToSerialMap;
    protected ArrayMap<UserHandle, Boolean> mQuietModeCache;

    public UserManagerCompatVP(Context context, int flags) {
        super(context);
        mUserManager = userManager;
    }

    /** Rebuilds the caches from the current user profiles; every profile is of kind 0 here. */
    @Override
    public void enableAndResetCache() {
        synchronized (this) {
            mUsers = new UserSerialMap();
            mUserToSerialMap = new ArrayMap<>();
            mQuietModeCache = new ArrayMap<>();
            java.util.List<UserHandle> users = mUserManager.getUserProfiles();
            if (users != null) {
                for (UserHandle user : users) {
                    long serial = mUserManager.getSerialNumberForUser(user);
                    mUsers.put(serial, user);
                    mUserToSerialMap.put(user, new UserTypeKey(0, serial));
                }
            }
        }
    }

    @Override
    public long getSerialNumberForUser(UserHandle user) {
        synchronized (this) {
            if (mUserToSerialMap != null) {
                UserTypeKey key = mUserToSerialMap.get(user);
                return key == null ? -1 : key.serialNumber;
            }
        }
        return mUserManager.getSerialNumberForUser(user);
    }

    public UserHandle getUserForSerialNumber(long serialNumber) {
        synchronized (this) {
            if (mUsers != null) {
                return (UserHandle) mUsers.get(serialNumber);
            }
        }
        return mUserManager.getUserForSerialNumber(serialNumber);
    }

    @Override
    public boolean isQuietModeEnabled(UserHandle user) {
        synchronized (this) {
            if (mQuietModeCache != null) {
                Boolean cached = mQuietModeCache.get(user);
                if (cached != null) {
                    return cached;
                }
                boolean quiet = mUserManager.isQuietModeEnabled(user);
                mQuietModeCache.put(user, quiet);
                return quiet;
            }
        }
        return mUserManager.isQuietModeEnabled(user);
    }
}
