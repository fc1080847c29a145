package hype;

import android.app.Activity;

/**
 * Button actions of a screen shown in an activity. Tag 1 (primary) runs the callback and closes
 * the activity; tag 0 (secondary) only closes it.
 */
public final class ActivityAction implements ForegroundInfoProvider {
    public final Activity activity;
    public final ForegroundInfoProvider callback;
    public final byte tag;

    public ActivityAction(Activity activity, ForegroundInfoProvider callback, byte tag) {
        this.activity = activity;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public Object call() {
        if (tag == 1 && callback != null) {
            callback.invoke();
        }
        activity.finish();
        return UnitValue.INSTANCE;
    }
}
