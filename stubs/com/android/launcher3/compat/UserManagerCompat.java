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

    private UserManagerCompat(Context context) {
        this.context = context;
        this.userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
    }

    public static UserManagerCompat getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new UserManagerCompat(context.getApplicationContext() != null ? context.getApplicationContext() : context);
            }
            return instance;
        }
    }

    public List<UserHandle> getUserProfiles() {
        List<UserHandle> users = this.userManager == null ? null : this.userManager.getUserProfiles();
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
}
