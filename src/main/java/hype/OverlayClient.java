/*
 * Connects the launcher activity to a remote overlay service and keeps that service informed of
 * the window's layout parameters, resume state and system UI options. Construction reuses or
 * creates the process-wide SharedHolder, points it back at this client, registers a package-added
 * receiver, looks up the service API version once per process and schedules a connection on the UI
 * thread. Once layout params are set, pushLayout sends them with a LayoutState. apiVersion decides
 * which remote calls go out: older services get the legacy layout call and separate suspend or
 * resume calls instead of a flag word. A canceled client skips connection, resume-state and
 * initial layout work.
 */
package hype;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Point;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.android.launcher3.Workspace;

import java.lang.ref.WeakReference;

import projekt.launcher.ProjektLauncher;

public final class OverlayClient {
    /**
     * Shared by all instances; -1 means not yet queried, and the constructor queries only while it
     * is zero or below.
     */
    public static int apiVersion = -1;
    public Activity launcher;
    public final PersistentFlags overlayState;
    public final DragHelper dragHelper;
    /**
     * When true, ensureConnected, setResumed and the constructor's initial setLayoutParams do
     * nothing.
     */
    public boolean canceled = false;
    public int clientOptions;
    public Bundle extras;
    public IRemoteOverlay iRemoteOverlay;
    public LayoutState layoutState;
    public WindowManager.LayoutParams layoutParams;
    public int flags = 0;
    /**
     * Last value given to setSystemUiFlags, kept so a repeated equal value is ignored.
     */
    public int opts = 0;
    public final EventReceiver packageReceiver = new EventReceiver(this, (byte) 5);
    public final SharedHolder sharedHolder;

    public OverlayClient(ProjektLauncher launcher1, PersistentFlags overlayState1, LauncherParams launcherParams) {
        launcher = launcher1;
        overlayState = overlayState1;
        dragHelper = new DragHelper(launcher1, 65);
        clientOptions = launcherParams.options;
        // The holder is created by the first client, from the application context rather than the
        // activity, and reused by later ones.
        SharedHolder sharedHolder1 = SharedHolder.instance;
        if (sharedHolder1 == null) {
            sharedHolder1 = new SharedHolder(launcher1.getApplicationContext(), 33);
            SharedHolder.instance = sharedHolder1;
        }
        sharedHolder = sharedHolder1;
        // The newest client replaces any earlier owner, and the weak reference does not keep it
        // alive.
        sharedHolder.owner = new WeakReference<>(this);
        // Picks up a remote overlay the shared holder may already have from an earlier client.
        iRemoteOverlay = sharedHolder.iRemoteOverlay;
        IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
        filter.addDataScheme("package");
        launcher.registerReceiver(packageReceiver, filter);
        if (apiVersion <= 0) {
            queryApiVersion(launcher1);
        }
        ensureConnected();
        Window window = launcher.getWindow();
        // Layout is pushed here only if the decor view already exists and is attached; otherwise
        // no layout params are set by the constructor.
        if (!(window == null || launcher.getWindow().peekDecorView() == null || !launcher.getWindow().peekDecorView().isAttachedToWindow())) {
            if (!canceled) {
                setLayoutParams(launcher.getWindow().getAttributes());
            }
        }
    }

    public static void queryApiVersion(Context context) {
        PackageManager packageManager = context.getPackageManager();
        int i = 1;
        // 128 is PackageManager.GET_META_DATA, needed for serviceInfo.metaData to be filled in.
        ResolveInfo info = packageManager.resolveService(buildServiceIntent(context, true), 128);
        if (info != null) {
            BaseBundle metaData = info.serviceInfo.metaData;
            if (metaData != null) {
                // A service with no metadata, or without this key, counts as version 1; so does
                // one that does not resolve.
                i = metaData.getInt("service.api.version", 1);
            }
        }
        apiVersion = i;
    }

    public static Intent buildServiceIntent(Context context, boolean z) {
        String packageName = context.getPackageName();
        // z picks the target package: true gives the googlequicksearchbox package, false the dock
        // package.
        Intent intent = new Intent("com.android.launcher3.WINDOW_OVERLAY").setPackage(z ? "com.google.android.googlequicksearchbox" : "projekt.hyperion.dock");
        StringBuilder sb = new StringBuilder(packageName.length() + 18);
        sb.append("app://").append(packageName);
        sb.append(":");
        sb.append(android.os.Process.myUid());
        return intent.setData(Uri.parse(sb.toString()).buildUpon().appendQueryParameter("v", Integer.toString(7)).appendQueryParameter("cv", Integer.toString(9)).build());
    }

    public final void ensureConnected() {
        // The connect work is posted via runOnUiThread, which runs it at once when already on the
        // UI thread.
        if (!canceled && (!sharedHolder.isConnected() || !dragHelper.isActive())) {
            launcher.runOnUiThread(new UiRunnable(this, (byte) 15));
        }
    }

    public final void setLayoutParams(WindowManager.LayoutParams layoutParams1) {
        // Passing the same reference again is a no-op, so nothing is pushed or detached twice.
        if (layoutParams != layoutParams1) {
            layoutParams = layoutParams1;
            // Non-null params push a new layout; null detaches the remote overlay and drops it.
            if (layoutParams1 != null) {
                pushLayout();
                return;
            }
            IRemoteOverlay remoteOverlay = iRemoteOverlay;
            if (remoteOverlay != null) {
                // Passes whether the activity is being recreated for a configuration change.
                try {
                    ((RemoteOverlayProxy) remoteOverlay).detach(launcher.isChangingConfigurations());
                } catch (RemoteException e) {
                }
                // Cleared even when detach threw, so later calls see no remote overlay.
                iRemoteOverlay = null;
            }
        }
    }

    // The resume also connects again what went down while paused (the Google app reinstalled).
    public final void notifyFlagsChanged() {
        setResumed(true);
        ensureConnected();
    }

    public final void notifyPaused() {
        setResumed(false);
    }

    // Bit 2 is set from the resume until the pause; pushLayout reads it to choose suspend on older
    // services.
    private void setResumed(boolean resumed) {
        if (!canceled) {
            flags = resumed ? flags | 2 : flags & ~2;
            // Nothing is sent until both a remote overlay and layout params exist; pushLayout
            // sends the current flags once they do.
            if (iRemoteOverlay != null && layoutParams != null) {
                try {
                    // Below version 4 the resume (suspendOverlay) or the pause (resume) goes out on
                    // its own; from 4 the whole flag word goes out.
                    if (apiVersion < 4) {
                        if (resumed) {
                            ((RemoteOverlayProxy) iRemoteOverlay).suspendOverlay();
                        } else {
                            ((RemoteOverlayProxy) iRemoteOverlay).resume();
                        }
                    } else {
                        ((RemoteOverlayProxy) iRemoteOverlay).updateFlags(flags);
                    }
                } catch (RemoteException e) {
                }
            }
        }
    }

    public final void setSystemUiFlags(int i) {
        if (opts != i) {
            opts = i;
            boolean z = true;
            // Only bit 1 of the new value matters here: it decides whether the workspace gets the
            // persistent flags object as its overlay or null.
            if ((i & 1) == 0) {
                z = false;
            }
            PersistentFlags persistentFlags = overlayState;
            // Work is done only when the bit actually changes, so flagsPending follows bit 1 of
            // opts.
            if (z != persistentFlags.flagsPending) {
                persistentFlags.flagsPending = z;
                AppComponents appComponents = persistentFlags.launcher;
                // When enabled, a fresh OverlayCallback is attached before the workspace receives
                // the object; when disabled the workspace overlay becomes null.
                PersistentFlags persistentFlags2 = z ? persistentFlags : null;
                if (persistentFlags2 != null) {
                    appComponents.getClass();
                    persistentFlags2.callback = new OverlayCallback(appComponents, (byte) 29);
                }
                Workspace workspace = appComponents.workspace;
                workspace.launcherOverlay = persistentFlags2;
                // On either switch the workspace's shown flag is reset and its overlay scroll is
                // set to 0.
                workspace.overlayShown = false;
                workspace.onOverlayScrollChanged(0.0f);
            }
        }
    }

    public final boolean startSession(byte[] bArr, Bundle bundle2) {
        // Search sessions need API 6 or later and a live remote overlay; otherwise, or on any
        // error, false is returned.
        if (apiVersion >= 6 && iRemoteOverlay != null) {
            try {
                return ((RemoteOverlayProxy) iRemoteOverlay).startSearchSession(bArr, bundle2);
            } catch (Throwable th) {
                Throwable th2 = th;
                Log.e("DrawerOverlayClient", "Error starting session for search", th2);
            }
        }
        return false;
    }

    public final void pushLayout() {
        if (iRemoteOverlay != null) {
            try {
                // The LayoutState is created once and reused, refreshed with the current window
                // manager, offset and window on each push.
                if (layoutState == null) {
                    layoutState = new LayoutState();
                }
                layoutState.owner = new WeakReference<>(this);
                layoutState.windowManager = launcher.getWindowManager();
                Point point = new Point();
                layoutState.windowManager.getDefaultDisplay().getRealSize(point);
                // Minus the longer side of the real display size, e.g. -2400 on a 1080x2400
                // screen, whatever the orientation.
                layoutState.hiddenOffset = -Math.max(point.x, point.y);
                layoutState.window = launcher.getWindow();
                if (apiVersion < 3) {
                    ((RemoteOverlayProxy) iRemoteOverlay).updateLayoutLegacy(layoutParams, layoutState, clientOptions);
                } else {
                    // For API 3 and up, params, configuration and client options go in one Bundle;
                    // putAll lets extras add keys or overwrite these three.
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("layout_params", layoutParams);
                    bundle2.putParcelable("configuration", launcher.getResources().getConfiguration());
                    bundle2.putInt("client_options", clientOptions);
                    if (extras != null) {
                        bundle2.putAll(extras);
                    }
                    ((RemoteOverlayProxy) iRemoteOverlay).updateLayout(bundle2, layoutState);
                }
                // After the layout the resume state is re-sent: the flag word on API 4 and up,
                // else suspendOverlay when bit 2 is set and resume otherwise.
                if (apiVersion >= 4) {
                    ((RemoteOverlayProxy) iRemoteOverlay).updateFlags(flags);
                } else if ((flags & 2) != 0) {
                    ((RemoteOverlayProxy) iRemoteOverlay).suspendOverlay();
                } else {
                    ((RemoteOverlayProxy) iRemoteOverlay).resume();
                }
            } catch (RemoteException e) {
            }
        }
    }
}
