/*
 * Hooks an activity into lifecycle reporting. installReportFragment registers activity callbacks
 * on API 29 and later, then adds a tagged ReportFragment if none exists yet. attachListener hands
 * a listener to the activity's ViewModelHolder when the activity is a ViewModelOwner.
 */
package hype;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class LifecycleHelper {
    public static void installReportFragment(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            ActivityCallbacksRegistrar.registerActivityLifecycleCallbacks(activity);
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // Looking up the tag first keeps repeated calls from adding a second ReportFragment.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Applies the commit now, so a later tag lookup already finds the fragment.
            fragmentManager.executePendingTransactions();
        }
    }

    public static void attachListener(Activity activity, LifecycleListener lifecycleListener) {
        if (activity instanceof ViewModelOwner) {
            ViewModelHolder viewModelHolder = ((ViewModelOwner) activity).getViewModelHolder();
            // The holder is declared as ViewModelHolder, so this check only filters out null.
            if (viewModelHolder instanceof ViewModelHolder) {
                viewModelHolder.addListener(lifecycleListener);
            }
        }
    }
}
