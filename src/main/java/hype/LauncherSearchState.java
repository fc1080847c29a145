package hype;

import android.os.Handler;

/**
 * The launcher's side of its overlay (-1 screen) client, in the launcher's lifecycle once the
 * client exists: each resume reaches the client (notifyFlagsChanged) and starts the layout poll
 * (AttachOrPollTask mode 1), which pushes the layout until the overlay reports itself attached;
 * each pause reaches it too (notifyPaused).
 */
public final class LauncherSearchState implements DefaultLifecycleObserver {
    public final ActivityHelper flags;
    private final AttachOrPollTask poll;

    public LauncherSearchState(ActivityHelper flags) {
        this.flags = flags;
        this.poll = new AttachOrPollTask(this);
    }

    @Override
    public void onResume(ViewModelOwner owner) {
        ((OverlayClient) flags.overlay).notifyFlagsChanged();
        ((Handler) poll.handler).removeCallbacks(poll);
        poll.attempts = 0;
        poll.run();
    }

    @Override
    public void onPause(ViewModelOwner owner) {
        ((OverlayClient) flags.overlay).notifyPaused();
    }
}
