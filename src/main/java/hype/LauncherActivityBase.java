/*
 * Base launcher activity that chooses between four app themes from dark mode and the config's
 * dark-text setting, applies that theme in onCreate and recreates itself when a config change
 * would pick a different one. onCreate also creates exactly one orientation watcher, preferring
 * the rotation-based one when a hidden window manager method is found by reflection; onDestroy
 * disables whichever exists and unregisters from the config. startItemActivity launches an item
 * under a temporary StrictMode policy and turns a failed implicit call intent into a CALL_PHONE
 * permission request. A nested holder tracks open bottom sheets so they can be dismissed together.
 */
package hype;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.ActionMode;
import android.view.OrientationEventListener;
import android.view.View;

import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.util.PendingRequestArgs;

import projekt.launcher.R;

public abstract class LauncherActivityBase extends BaseLauncherActivity implements ThemeChangeListener {
    /**
     * finishActionMode compares this by identity, so it only closes a mode whose tag is this very
     * object.
     */
    public static final Object ACTION_MODE_TAG = new Object();

    public OrientationWatcher rotationListener;
    public OrientationWatcher orientationListener;
    public ActionMode actionMode;

    /**
     * Starts at 0, which matches no resource id, so the first onCreate always calls setTheme.
     */
    public int currentTheme;
    public boolean isSafeMode;

    public int getThemeResId(ConfigHelper config) {
        // Dark-text variants need both the SDK 24 flag and config.darkText; for example, dark mode
        // with darkText false yields AppTheme_Dark.
        boolean useLightBars = com.android.launcher3.LauncherUtilities.isSdkAtLeast24 && config.darkText;
        if (DynamicThemeColors.isDarkMode(this)) {
            return useLightBars ? R.style.AppTheme_Dark_DarkText : R.style.AppTheme_Dark;
        } else {
            return useLightBars ? R.style.AppTheme_DarkText : R.style.AppTheme;
        }
    }

    public final boolean finishActionMode() {
        ActionMode actionMode = this.actionMode;
        // Returns true only when it actually finished a tagged mode; untagged modes are left
        // running.
        if (actionMode != null && ACTION_MODE_TAG == actionMode.getTag()) {
            actionMode.finish();
            return true;
        }
        return false;
    }

    @Override
    public final void onActionModeFinished(ActionMode actionMode) {
        super.onActionModeFinished(actionMode);
        // Clearing the field keeps finishActionMode from finishing a mode that has already ended.
        this.actionMode = null;
    }

    @Override
    public final void onActionModeStarted(ActionMode actionMode) {
        super.onActionModeStarted(actionMode);
        this.actionMode = actionMode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSafeMode = getPackageManager().isSafeMode();
        if (com.android.launcher3.LauncherUtilities.isSdkAtLeast28) {
            // The rotation listener is only used where the hidden rotation watcher API exists.
            try {
                // If either class or the method is missing, the exception is swallowed,
                // rotationListener stays null and the orientation fallback below is used.
                Class.forName("android.view.IWindowManager").getMethod("watchRotation",
                        Class.forName("android.view.IRotationWatcher"), int.class);
                rotationListener = new OrientationWatcher(this, new ActionRunnable(this, (byte) 0));
            } catch (Exception ignored) {
            }
        }
        // Exactly one watcher is created, and onDestroy relies on this: it calls
        // orientationListener.disable() whenever rotationListener is null.
        if (rotationListener == null) {
            orientationListener = new OrientationWatcher(this, new ActionRunnable(this, (byte) 0));
        }
        ConfigHelper config = ConfigHelper.get(this);
        // Registering makes onAppThemeChanged fire on config changes; onDestroy removes this
        // listener again.
        config.listeners.add(this);
        int themeResId = getThemeResId(config);
        // setTheme runs only when the computed id differs from the one already applied.
        if (themeResId != currentTheme) {
            currentTheme = themeResId;
            setTheme(themeResId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ConfigHelper.get(this).listeners.remove(this);
        OrientationEventListener listener = rotationListener;
        if (listener != null) {
            listener.disable();
        } else {
            orientationListener.disable();
        }
    }

    @Override
    public final void onAppThemeChanged(ConfigHelper config) {
        // recreate() re-runs onCreate, which applies the new theme id; an unchanged id leaves the
        // activity alone.
        if (currentTheme != getThemeResId(config)) {
            recreate();
        }
    }

    /**
     * Uses on-screen coordinates. For example, location (10, 20) with a 100x50 view gives Rect(10,
     * 20, 110, 70).
     */
    public static Rect getViewBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getWidth();
        int bottom = location[1] + view.getHeight();
        return new Rect(left, top, right, bottom);
    }

    public final void startItemActivity(Intent intent, Bundle options, LauncherItem launcherItem) {
        try {
            // The prior policy is saved so the finally block restores it whether the launch
            // succeeds or throws.
            StrictMode.VmPolicy firstPolicy = StrictMode.getVmPolicy();
            try {
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                        .detectAll()
                        .penaltyLog()
                        .build());
                // Type 6 items must be ShortcutInfo and launch through startShortcut. The inner
                // type check repeats the outer one, so shortcutId is always read from the
                // shortcut_id extra here.
                if (launcherItem.itemType == 6) {
                    ShortcutInfo info = (ShortcutInfo) launcherItem;
                    String shortcutId = info.itemType == 6
                            ? info.intent.getStringExtra("shortcut_id") : null;
                    LauncherAppsHelper
                            .getInstance(this)
                            .startShortcut(intent.getPackage(), shortcutId,
                                    intent.getSourceBounds(), options, launcherItem.user);
                } else {
                    startActivity(intent, options);
                }
            } finally {
                StrictMode.setVmPolicy(firstPolicy);
            }
        } catch (SecurityException exception) {
            // The activity must also be an AppComponents for this handler to work.
            AppComponents appComponents = (AppComponents) this;
            // The SecurityException is rethrown unless the intent is an implicit CALL action and
            // CALL_PHONE is not yet granted; only that case becomes a permission request.
            if (intent.getComponent() != null
                    || !"android.intent.action.CALL".equals(intent.getAction())
                    || PermissionUtils.checkSelfPermission(appComponents,
                    "android.permission.CALL_PHONE") == 0) {
                throw exception;
            }
            // Request code 14 ties the saved intent and item to the permission request made on the
            // next line.
            appComponents.pendingRequestArgs = PendingRequestArgs.forIntent(14, intent, launcherItem);
            appComponents.requestPermissions(new String[]{"android.permission.CALL_PHONE"}, 14);
        }
    }

    public abstract WeightedList createItemHandler(LauncherItem item);

    public abstract boolean handleStartFailure(View view, Intent intent, LauncherItem item);

    // The sheets open over the launcher.
    public final FloatingViews modelWriter = new FloatingViews();

    /** The floating sheets open over the launcher; dismiss closes them. */
    public static final class FloatingViews {
        /**
         * Holds the sheets currently shown; dismiss empties it.
         */
        public final java.util.ArrayList<com.android.launcher3.widget.WidgetsBottomSheet> open = new java.util.ArrayList<>();

        // The open sheets (the same holder).
        public FloatingViews clearIconCache() {
            return this;
        }

        // True when a sheet was still open.
        public boolean dismiss() {
            boolean wasOpen = false;
            // Iterating over a copy lets finish change open without a
            // ConcurrentModificationException.
            for (com.android.launcher3.widget.WidgetsBottomSheet sheet : new java.util.ArrayList<>(this.open)) {
                // Every sheet is finished whether or not it was open; the result is true if any
                // one was.
                wasOpen |= sheet.isOpen;
                sheet.finish(false);
            }
            this.open.clear();
            // An empty list returns false.
            return wasOpen;
        }
    }
}
