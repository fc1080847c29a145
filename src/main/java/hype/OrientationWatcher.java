package hype;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Watches the device orientation and runs the action each time it turns into another quarter
 * (0, 90, 180, 270 degrees). Enabled when made; disable() stops it.
 */
public final class OrientationWatcher extends OrientationEventListener {
    public final Runnable action;
    private int lastQuarter = -1;

    public OrientationWatcher(Context context, Runnable action) {
        super(context);
        this.action = action;
        if (canDetectOrientation()) {
            enable();
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        int quarter = ((orientation + 45) / 90) % 4;
        if (quarter != lastQuarter) {
            lastQuarter = quarter;
            action.run();
        }
    }
}
