package hype;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Locked apps: "locked_apps" holds flattened components or package names. While the app lock
 * ("fingerprint_lock") is on, a locked app asks for the unlock first, unless its package is in
 * lockedPackages, the packages unlocked for the "fingerprint_lock_timeout" (ComponentRemovalTimer
 * drops a package when its time runs out).
 */
public final class LockedAppChecker {
    // The running unlock timers, by package.
    public static final LinkedHashMap UNSAFE = new LinkedHashMap();
    public static final HashSet<String> lockedPackages = new HashSet<>();

    private LockedAppChecker() {
    }

    public static boolean isLocked(Context context, ComponentName name) {
        if (name == null) {
            return false;
        }
        SharedPreferences prefs = PrefsProvider.getInstance().preferences;
        Set<String> locked = prefs.getStringSet("locked_apps", null);
        if (!prefs.getBoolean("fingerprint_lock", false) || locked == null || locked.isEmpty()) {
            return false;
        }
        String packageName = name.getPackageName();
        synchronized (lockedPackages) {
            if (lockedPackages.contains(packageName)) {
                return false;
            }
        }
        // An entry matches the whole component, or every component of a package given by name.
        for (String entry : locked) {
            if (entry == null) {
                continue;
            }
            ComponentName lockedName = ComponentName.unflattenFromString(entry);
            String lockedPackage = lockedName != null ? lockedName.getPackageName() : entry;
            if (lockedPackage.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * After a successful unlock the component's package opens without asking for the
     * "fingerprint_lock_timeout" in milliseconds; -1 asks every time.
     */
    public static void unlock(ComponentName name) {
        long timeout = Long.parseLong(PrefsProvider.getInstance().preferences.getString("fingerprint_lock_timeout", "-1"));
        if (timeout == -1) {
            return;
        }
        ComponentRemovalTimer timer = new ComponentRemovalTimer(timeout, name);
        synchronized (lockedPackages) {
            lockedPackages.add(name.getPackageName());
            UNSAFE.put(name.getPackageName(), timer);
        }
        timer.start();
    }

    /** Forgets every unlock, so each locked app asks again. */
    public static void reset() {
        synchronized (lockedPackages) {
            for (Object timer : UNSAFE.values()) {
                ((android.os.CountDownTimer) timer).cancel();
            }
            UNSAFE.clear();
            lockedPackages.clear();
        }
    }
}
