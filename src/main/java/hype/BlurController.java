/*
 * Keeps a zoom progress value between 0 and 1 and sends it as a window blur amount through the
 * blur manager built from the launcher context. The "wallpaper_zoom" preference gates the value,
 * and the controller registers itself as a preference listener so it reads that preference again
 * whenever the key changes. Blur is pushed only once the launcher root view has a window token, so
 * earlier calls update the stored value with no visible effect.
 */
package hype;

import android.app.ActivityManager;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.SystemProperties;
import android.view.CrossWindowBlurListeners;
import android.view.View;

import com.android.launcher3.LauncherRootView;
import com.android.launcher3.LauncherUtilities;

import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.R;

public final class BlurController implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final FloatProperty DEPTH_PROPERTY = new FloatProperty(Float.TYPE, "depth", (byte) 2);
    public final FailureChecks blurManager;
    public final AppComponents launcher;
    public Drawable wallpaper;
    public boolean zoomEnabled;
    /**
     * Always 0 while zoom is disabled, otherwise a clamped multiple of 1/256 in [0, 1].
     */
    public float zoomProgress;

    public BlurController(AppComponents widgetBindingContext) {
        this.launcher = widgetBindingContext;
        this.blurManager = FailureChecks.create(widgetBindingContext);
        widgetBindingContext.getResources().getDimensionPixelSize(R.dimen.background_blur_radius);
        updateZoomFromPrefs();
        HashSet hashSet = App.SHARED_SET;
        PrefsProvider.instance().registerListener(this);
        if (!LauncherUtilities.isSdkAtLeast31) {
            return;
        }
        // When the platform supports cross-window blur on high-end graphics and
        // persist.sysui.disableBlur is not true, construction also stops here, so the attach
        // listener is added only on API 31+ devices without that platform blur.
        if (LauncherUtilities.isSdkAtLeast31 && CrossWindowBlurListeners.CROSS_WINDOW_BLUR_SUPPORTED && ActivityManager.isHighEndGfx() && !SystemProperties.getBoolean("persist.sysui.disableBlur", false)) {
            return;
        }
        LauncherRootView launcherRootView = (LauncherRootView) widgetBindingContext.rootView;
        launcherRootView.addOnAttachStateChangeListener(new BlurAttachListener(this, launcherRootView));
    }

    public void setZoomProgress(float f) {
        // With zoom disabled the argument is ignored and progress is forced to 0, and applyDepth
        // runs only if it was not already 0.
        if (!this.zoomEnabled) {
            if (this.zoomProgress == 0.0f) {
                return;
            }
            this.zoomProgress = 0.0f;
            applyDepth();
            return;
        }
        float clampFloat = LauncherUtilities.clampFloat(f, 0.0f, 1.0f);
        // Round to 1/256 steps so near-identical values are skipped.
        float f2 = ((int) (clampFloat * 256.0f)) / 256.0f;
        // An unchanged quantized value skips the blur update; for example 0.5 stays 128/256 = 0.5,
        // while 0.999 truncates to 255/256, about 0.996.
        if (Float.compare(this.zoomProgress, f2) == 0) {
            return;
        }
        this.zoomProgress = f2;
        applyDepth();
    }

    public boolean isBlurEnabled() {
        return this.blurManager.isEnabledByConfig() || (LauncherUtilities.isSdkAtLeast31 && CrossWindowBlurListeners.CROSS_WINDOW_BLUR_SUPPORTED && ActivityManager.isHighEndGfx() && !SystemProperties.getBoolean("persist.sysui.disableBlur", false));
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        if (Closer.matches(str, "wallpaper_zoom")) {
            updateZoomFromPrefs();
        }
    }

    public void updateZoomFromPrefs() {
        HashSet hashSet = App.SHARED_SET;
        this.zoomEnabled = PrefsProvider.instance().preferences.getBoolean("wallpaper_zoom", true);
        // Both branches end at 0: enabled passes 0, and disabled passes 1, which setZoomProgress
        // ignores in favour of 0. The applyDepth after it pushes the value even when
        // setZoomProgress returned early.
        setZoomProgress(this.zoomEnabled ? 0.0f : 1.0f);
        applyDepth();
    }

    public void applyDepth() {
        float f = this.zoomProgress;
        View view = this.launcher.rootView;
        // With no root view or no window token nothing is sent, and the stored progress is used on
        // the next call.
        IBinder windowToken = view != null ? view.getWindowToken() : null;
        if (windowToken != null) {
            this.blurManager.applyWindowBlur(windowToken, f);
        }
    }
}
