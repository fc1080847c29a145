package hype;

import com.android.launcher3.PromiseAppInfo;

/**
 * Tells the launcher that the install progress of an app being installed changed.
 */
public final class PromiseLevelUpdate implements ModelCallbackTask {
    public final PromiseAppInfo app;

    public PromiseLevelUpdate(PromiseAppInfo app) {
        this.app = app;
    }

    @Override
    public void execute(ModelCallbacks callbacks) {
        callbacks.bindPromiseAppProgressUpdated(this.app);
    }
}
