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
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            ToggleableNode callback = callbacks.get(i);
            if (callback.enabled) {
                callback.onInitialize();
                return true;
            }
        }
        return false;
    }
}
