/*
 * Runs one of two deferred jobs, chosen by mode. The mode-0 constructor takes a holder of a weak
 * launcher reference, a page number and an executor that is also the listener. Its run finishes
 * any earlier listener and starts the apps loader if the launcher is not ready. It then hooks the
 * new listener to the workspace. The mode-1 constructor creates its own Handler, and its run
 * pushes the overlay layout and re-posts itself every 500 ms while the overlay stays live, up to
 * ten times.
 */
package hype;

import android.os.Handler;

import com.android.launcher3.Workspace;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.concurrent.Executor;

import projekt.launcher.App;

public final class AttachOrPollTask implements Runnable {
    /**
     * Set by the constructor used: 0 attaches a listener, 1 polls the overlay.
     */
    public final byte mode;
    /**
     * In mode 0 this holds the page to apply, or -1001 for none; in mode 1 it counts the pushes
     * made so far, starting at 0.
     */
    public int attempts;
    /**
     * A Handler in mode 1; in mode 0 the given executor, which run casts to AttachListener.
     */
    public final Object handler;
    public final Object owner;

    public AttachOrPollTask(final LauncherSearchState owner) {
        this.mode = 1;
        this.owner = owner;
        this.handler = new Handler();
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // If the weak reference has been cleared, the launcher is gone and the task does
                // nothing.
                final ModelCallbacks callbacks = (ModelCallbacks)((WeakReference)((LauncherHolder)this.owner).launcherRef).get();
                if (callbacks != null) {
                    final int page = this.attempts;
                    // -1001 marks that no page is pending.
                    if (page != -1001) {
                        ((AppComponents)callbacks).pendingPage = page;
                    }
                    final AttachListener listener = (AttachListener)(Executor)this.handler;
                    final AppComponents launcher = (AppComponents)callbacks;
                    // The old listener is finished before it is replaced, so it is not left
                    // running next to the new one.
                    final AttachListener previous = launcher.attachListener;
                    if (previous != null) {
                        previous.finish();
                    }
                    launcher.attachListener = listener;
                    // Until READY is set, the loader is marked started and a ComponentTask with
                    // code 2 is executed on the new listener, because attachListener already
                    // points at it.
                    if (!launcher.hasFlag(LauncherFlags.READY)) {
                        final AppsLoader loader = launcher.appsModel.loader;
                        if (!loader.started) {
                            loader.started = true;
                        }
                        launcher.attachListener.execute(new ComponentTask(launcher, (byte)2));
                    }
                    final Workspace workspace = launcher.workspace;
                    listener.launcher = launcher;
                    listener.workspace = workspace;
                    workspace.addOnAttachStateChangeListener(listener);
                    // A listener that is not yet attached also waits for the workspace's next
                    // draw.
                    if (!listener.attached) {
                        listener.workspace.getViewTreeObserver().addOnDrawListener(listener);
                    }
                }
                return;
            }
            default: {
                final HashSet listeners = App.initCallbacks;
                if (PrefsProvider.get().prefs.getBoolean("pref_enable_minus_one", true)) {
                    final ActivityHelper flags = ((LauncherSearchState)this.owner).flags;
                    final OverlayClient overlay = (OverlayClient)flags.overlay;
                    // Polling stops when the preference is off, the overlay is canceled, it has no
                    // layout params, or flags are pending; attempts++ < 10 lets counts 0 through 9
                    // pass, so there are at most ten pushes and re-posts.
                    if (!overlay.canceled && overlay.layoutParams != null
                            && !((PersistentFlags)flags.flagState).flagsPending && this.attempts++ < 10) {
                        overlay.pushLayout();
                        ((Handler)this.handler).postDelayed(this, 500L);
                    }
                }
                return;
            }
        }
    }
    
    public AttachOrPollTask(final LauncherHolder owner, final int attempts, final Executor handler) {
        this.mode = 0;
        this.attempts = attempts;
        this.handler = handler;
        this.owner = owner;
    }
}
