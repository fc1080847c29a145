// Stand-in for androidx.lifecycle.ReportFragment.LifecycleCallbacks (lifecycle-runtime AAR, renamed into hype): reports an activity's lifecycle events on API 29+.
package hype;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Forwards the activity's lifecycle to ReportFragment.dispatch, sending CREATE, START and RESUME
 * after the activity's own callbacks and PAUSE, STOP and DESTROY before them; the other callbacks
 * do nothing.
 */
public final class ActivityCallbacksRegistrar implements Application.ActivityLifecycleCallbacks {
    public static void registerActivityLifecycleCallbacks(Activity activity) {
        activity.registerActivityLifecycleCallbacks(new ActivityCallbacksRegistrar());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        ReportFragment.dispatch(activity, LifecycleEvent.ON_CREATE);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        ReportFragment.dispatch(activity, LifecycleEvent.ON_START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        ReportFragment.dispatch(activity, LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onActivityPrePaused(Activity activity) {
        ReportFragment.dispatch(activity, LifecycleEvent.ON_PAUSE);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityPreStopped(Activity activity) {
        ReportFragment.dispatch(activity, LifecycleEvent.ON_STOP);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        ReportFragment.dispatch(activity, LifecycleEvent.ON_DESTROY);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
