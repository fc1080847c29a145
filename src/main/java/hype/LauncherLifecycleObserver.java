/*
 * Observes a lifecycle owner in one of two modes, fixed by the constructor used. In mode 0, built
 * from a ViewModelHolder, the first onResume posts a LoadEmojiCompatRunnable to the main looper
 * with a 500 ms delay and then removes this observer from the holder. In mode 1, built from a
 * ProjektLauncher, onResume and onPause retarget the launcher's back-to-full and back-to-zero
 * animators from the back handler's current progress. They also refresh wasBound from
 * LauncherUtilities.isDeviceLocked and call ConcurrentChecker.check when the launcher is not
 * bound. The other lifecycle callbacks read mode and do nothing else.
 */
package hype;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.PathInterpolator;

import androidx.emoji2.text.EmojiCompatInitializer;

import com.android.launcher3.LauncherUtilities;

import projekt.launcher.ProjektLauncher;

public final class LauncherLifecycleObserver implements DefaultLifecycleObserver {
    /**
     * 0 selects the emoji-loading behavior and 1 the launcher animator behavior; onResume and
     * onPause treat every nonzero value like 1.
     */
    public final byte mode;
    /**
     * Holds the ViewModelHolder in mode 0 or the ProjektLauncher in mode 1, and each callback
     * casts it by mode, so the pairing set by the constructors must be kept or the cast throws
     * ClassCastException.
     */
    public final Object launcher;


    @Override
    public final void onStart(ViewModelOwner owner) {
        byte currentMode = mode;
    }

    @Override
    public final void onStop(ViewModelOwner owner) {
        byte currentMode = mode;
    }

    // Unused no-op callbacks.
    private final void noOpCreate(ViewModelOwner owner) {
    }

    private final void noOpStart(ViewModelOwner owner) {
    }

    private final void noOpResume(ViewModelOwner owner) {
    }

    private final void noOpPause(ViewModelOwner owner) {
    }

    private final void noOpStop(ViewModelOwner owner) {
    }

    private final void noOpDestroy(ViewModelOwner owner) {
    }

    private final void noOpAttach(ViewModelOwner owner) {
    }

    private final void noOpDetach(ViewModelOwner owner) {
    }

    private final void noOpUpdate(ViewModelOwner owner) {
    }

    @Override
    public final void onCreate(ViewModelOwner viewModelOwner) {
        byte currentMode = mode;
    }

    @Override
    public final void onResume(ViewModelOwner viewModelOwner) {
        byte currentMode = mode;
        Object target = launcher;
        switch (currentMode) {
            case 0:
                Handler handler;
                // From API 28 the handler comes from HandlerFactory.createAsyncHandler; older
                // releases get a plain Handler on the main looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerFactory.createAsyncHandler(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // Loading is deferred by 500 ms, and because the observer is removed right after
                // posting, later resumes do not post it again.
                handler.postDelayed(new EmojiCompatInitializer.LoadEmojiCompatRunnable(), 500);
                ((ViewModelHolder) target).removeObserver(this);
                return;
            default:
                // Reached for mode 1 or any other nonzero mode.
                ProjektLauncher projektLauncher = (ProjektLauncher) target;
                PathInterpolator pathInterpolator = ProjektLauncher.DEFAULT_INTERPOLATOR;
                // On resume the back-to-full animator is retargeted from the current back progress to
                // 1.0 and cancelled, not restarted.
                ValueAnimator toFullAnimator = (ValueAnimator) projektLauncher.backToFullAnimator.getValue();
                if (toFullAnimator != null) {
                    // Example: with a back progress of 0.4, the animator's range becomes 0.4 to
                    // 1.0.
                    toFullAnimator.setFloatValues(CheckUtils.getBackHandler(projektLauncher).getProgress(), 1.0f);
                }
                ValueAnimator startedAnimator = null;
                if (toFullAnimator != null) {
                    toFullAnimator.cancel();
                }
                // The back-to-zero animator restarts toward 0 only on API 30+ when keyState differs from
                // DEFAULT.
                if (LauncherUtilities.isSdkAtLeast30 && !Closer.areEqual((ComponentKeys) projektLauncher.stateKey, ComponentKeys.DEFAULT)) {
                    ValueAnimator toZeroAnimator = (ValueAnimator) projektLauncher.backToZeroAnimator.getValue();
                    if (toZeroAnimator != null) {
                        toZeroAnimator.setFloatValues(CheckUtils.getBackHandler(projektLauncher).getProgress(), 0.0f);
                        // Only a non-null back-to-zero animator is marked as started, so the
                        // restart below is skipped when getValue returns null.
                        startedAnimator = toZeroAnimator;
                    }
                    if (startedAnimator != null) {
                        // Cancelling before start makes an animation that is already running begin
                        // again from the fresh progress value instead of carrying on.
                        startedAnimator.cancel();
                        startedAnimator.start();
                    }
                }
                // This check reads wasBound as stored by the previous onPause or onResume, before
                // the assignment below overwrites it.
                if (!projektLauncher.wasBound) {
                    // Passes true, the newIntentReceived flag and 2, where onPause passes false,
                    // false and 6.
                    ConcurrentChecker.check(projektLauncher, true, projektLauncher.newIntentReceived, 2);
                }
                projektLauncher.wasBound = LauncherUtilities.isDeviceLocked(projektLauncher);
                return;
        }
    }

    @Override
    public final void onPause(ViewModelOwner viewModelOwner) {
        byte currentMode = mode;
        Object target = launcher;
        switch (currentMode) {
            case 0:
                // Mode 0 has nothing to do on pause.
                break;
            default:
                ProjektLauncher projektLauncher = (ProjektLauncher) target;
                // Cleared on every mode-1 pause, so the next onResume check receives false unless
                // the flag is set again in between.
                projektLauncher.newIntentReceived = false;
                ValueAnimator startedAnimator = null;
                // The roles swap on pause: the back-to-zero animator is cancelled toward 0 and the back-to-full
                // animator restarts toward 1.0. Unlike onResume, keyState is not consulted.
                if (LauncherUtilities.isSdkAtLeast30) {
                    ValueAnimator toZeroAnimator = (ValueAnimator) projektLauncher.backToZeroAnimator.getValue();
                    if (toZeroAnimator != null) {
                        // Example: with a progress of 0.7, the back-to-zero range becomes 0.7 to
                        // 0.0 before it is cancelled.
                        toZeroAnimator.setFloatValues(CheckUtils.getBackHandler(projektLauncher).getProgress(), 0.0f);
                    } else {
                        toZeroAnimator = null;
                    }
                    if (toZeroAnimator != null) {
                        toZeroAnimator.cancel();
                    }
                    ValueAnimator toFullAnimator = (ValueAnimator) projektLauncher.backToFullAnimator.getValue();
                    if (toFullAnimator != null) {
                        toFullAnimator.setFloatValues(CheckUtils.getBackHandler(projektLauncher).getProgress(), 1.0f);
                        startedAnimator = toFullAnimator;
                    }
                    if (startedAnimator != null) {
                        startedAnimator.cancel();
                        startedAnimator.start();
                    }
                }
                // Unlike onResume, wasBound is refreshed before the check here, so the check uses
                // the current lock state rather than the stored one.
                projektLauncher.wasBound = LauncherUtilities.isDeviceLocked(projektLauncher);
                if (!projektLauncher.wasBound) {
                    ConcurrentChecker.check(projektLauncher, false, false, 6);
                }
        }
    }

    @Override
    public final void onDestroy(ViewModelOwner viewModelOwner) {
        byte currentMode = mode;
    }

    /**
     * Mode 1: the launcher drives the animator and bind-state logic on resume and pause.
     */
    public LauncherLifecycleObserver(ProjektLauncher launcher) {
        this.mode = 1;
        this.launcher = launcher;
    }

    /**
     * Mode 0: only the holder is kept, as the target for removeObserver; the initializer argument
     * is not stored.
     */
    public LauncherLifecycleObserver(EmojiCompatInitializer emojiCompatInitializer, ViewModelHolder viewModelHolder) {
        this.mode = 0;
        this.launcher = viewModelHolder;
    }
}
