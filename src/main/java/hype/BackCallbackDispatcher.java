package hype;

import java.util.ArrayList;

/**
 * The launcher's back callbacks (an on-back-pressed dispatcher): the newest enabled callback
 * handles a back press.
 */
public final class BackCallbackDispatcher {
    public final ArrayList<ToggleableNode> callbacks = new ArrayList<>();

    /** The owner is the activity whose lifetime the callback shares. */
    public void addCallback(Object owner, ToggleableNode callback) {
        callbacks.add(callback);
    }

    public boolean hasEnabledCallbacks() {
        for (ToggleableNode callback : callbacks) {
            if (callback.enabled) {
                return true;
            }
        }
        return false;
    }

    /** Hands the back press to the newest enabled callback; false when none took it. */
    public boolean onBackPressed() {
        ToggleableNode callback = top();
        if (callback != null) {
            callback.onInitialize();
        }
        return callback != null;
    }

    // A back gesture in progress, and one given up, go to the same callback.
    public void onBackProgressed(BackGestureEvent event) {
        ToggleableNode callback = top();
        if (callback != null) {
            callback.onBackProgressed(event);
        }
    }

    public void onBackCancelled() {
        ToggleableNode callback = top();
        if (callback != null) {
            callback.onBackCancelled();
        }
    }

    private ToggleableNode top() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).enabled) {
                return callbacks.get(i);
            }
        }
        return null;
    }
}
