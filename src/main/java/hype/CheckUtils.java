package hype;

import android.os.Build;
import android.view.View;
import android.view.Window;

import kotlin.ResultKt;

import projekt.launcher.ProjektLauncher;

/** Small static checks and lookups shared by the launcher's compiled lambdas. */
public final class CheckUtils {
    private CheckUtils() {
    }

    /** Rethrows the failure a coroutine was resumed with; a plain value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void check(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Completes the callback's task with the result when the status succeeded, else with its failure. */
    public static void completeTask(com.google.android.gms.common.api.Status status, Object result, StorageInfoCallback callback) {
        if (status.isSuccess()) {
            callback.taskSource.setResult(result);
        } else {
            callback.taskSource.setException(new com.google.android.gms.common.api.ApiException(status));
        }
    }

    /** The part of the launcher that follows the back gesture. */
    public static BackProgressTarget getBackHandler(ProjektLauncher launcher) {
        return launcher.backProgressTarget;
    }

    /**
     * Whether the window's content is fitted inside the system bars; false lays it out edge to edge
     * (androidx WindowCompat.setDecorFitsSystemWindows).
     */
    public static void configureWindow(Window window, boolean decorFitsSystemWindows) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
            return;
        }
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(decorFitsSystemWindows ? visibility & ~flags : visibility | flags);
    }
}
