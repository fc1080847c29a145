/*
 * Base launcher activity that records lifecycle state as bits in stateFlags and lazily builds its
 * event dispatcher and theme controller. It wraps its base context with LocaleContextWrapper and
 * passes launcherState to state listeners.
 */
package hype;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import com.android.launcher3.LauncherUtilities;
import com.android.launcher3.logging.UserEventDispatcher;
import com.android.launcher3.util.InstantAppResolver;

import java.util.ArrayList;
import java.util.UUID;

import projekt.launcher.R;

public abstract class BaseLauncherActivity extends ActivityBase {

    public ThemeState systemUiController;
    public WallpaperComponentInfo launcherState;
    public UserEventDispatcher userEventDispatcher;
    // Bit 1: started, bit 2: resumed, bit 4: user active.
    public int stateFlags;
    public final ArrayList stateListeners = new ArrayList();
    public final ArrayList multiWindowListeners = new ArrayList();

    /**
     * Unwraps only one level: a context that is not the activity must be a ContextWrapper whose
     * base context is the activity, or the cast throws ClassCastException.
     */
    public static BaseLauncherActivity fromContext(Context context) {
        if (!(context instanceof BaseLauncherActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (BaseLauncherActivity) context;
    }

    /**
     * On the first call, it writes a random "uuid" to device prefs if none is stored, then creates
     * the dispatcher through LauncherHelpers.createOverride. Later calls return the cached
     * instance.
     */
    public final UserEventDispatcher getUserEventDispatcher() {
        UserEventDispatcher userEventDispatcher = this.userEventDispatcher;
        if (userEventDispatcher == null) {
            WallpaperComponentInfo stateHandler = launcherState;
            SharedPreferences devicePrefs = LauncherUtilities.getDevicePrefs(this);
            if (devicePrefs.getString("uuid", null) == null) {
                String uuid = UUID.randomUUID().toString();
                devicePrefs.edit().putString("uuid", uuid).apply();
            }
            userEventDispatcher = (UserEventDispatcher) LauncherHelpers.createOverride(UserEventDispatcher.class, getApplicationContext(), R.string.user_event_dispatcher_class);
            userEventDispatcher.getClass();
            stateHandler.getClass();
            InstantAppResolver instantAppResolver = (InstantAppResolver) LauncherHelpers.createOverride(InstantAppResolver.class, this, R.string.instant_app_resolver_class);
            this.userEventDispatcher = userEventDispatcher;
        }
        return userEventDispatcher;
    }

    /**
     * Created on first request from the activity's window and cached for later calls.
     */
    public final ThemeState getSystemUiController() {
        ThemeState systemUiController = this.systemUiController;
        if (systemUiController == null) {
            systemUiController = new ThemeState(getWindow());
            this.systemUiController = systemUiController;
        }
        return systemUiController;
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(context));
    }

    public final boolean isMultiWindowEnabled() {
        return LauncherUtilities.isSdkAtLeast24 && isInMultiWindowMode();
    }

    /**
     * Iterates from the last listener to the first, so each listener receives the same
     * launcherState.
     */
    public void notifyListeners() {
        ArrayList arrayList = stateListeners;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ((StateListener) arrayList.get(size)).onStateChanged(launcherState);
        }
    }

    public View.AccessibilityDelegate getAccessibilityDelegate() {
        return null;
    }

    @Override
    public final void onMultiWindowModeChanged(boolean z, Configuration configuration) {
        super.onMultiWindowModeChanged(z, configuration);
        ArrayList arrayList = multiWindowListeners;
        int size = arrayList.size() - 1;
        if (size >= 0) {
            ListenerCasts.castListener(arrayList.get(size));
            throw null;
        }
    }

    @Override
    public void onPause() {
        // -3 is ~2, so only the resumed bit is cleared.
        stateFlags &= -3;
        super.onPause();
        getSystemUiController().setFlags(4, 0);
    }

    @Override
    public void onResume() {
        // 6 sets both the resumed bit and the user-active bit.
        stateFlags |= 6;
        super.onResume();
    }

    @Override
    public void onStart() {
        stateFlags |= 1;
        super.onStart();
    }

    @Override
    public void onStop() {
        // -6 is ~5, so the started and user-active bits are cleared while the resumed bit is kept.
        stateFlags &= -6;
        super.onStop();
    }

    @Override
    public void onUserLeaveHint() {
        // -5 is ~4, so only the user-active bit is cleared.
        stateFlags &= -5;
        super.onUserLeaveHint();
    }

    public final boolean isStarted() {
        return (stateFlags & 1) != 0;
    }
}
