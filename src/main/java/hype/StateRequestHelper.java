package hype;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/**
 * The launcher's orientation request (upstream's RotationHelper): request 2 locks the current
 * orientation while a drag runs, 0 lets it follow the device.
 */
public final class StateRequestHelper {
    public final Activity activity;
    public int currentRequest;

    public StateRequestHelper(Activity activity) {
        this.activity = activity;
    }

    public void notifyChange() {
        activity.setRequestedOrientation(currentRequest == 2
                ? ActivityInfo.SCREEN_ORIENTATION_LOCKED : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
