/*
 * Hands callers the system JobScheduler only after it has passed through
 * AccessibilityNodeUtils.forWorkManagerNamespace; it keeps no state.
 */
package hype;

import android.app.job.JobScheduler;
import android.content.Context;

public final class JobSchedulers {
    private JobSchedulers() {
    }

    /** The job scheduler scoped to WorkManager's namespace. */
    public static JobScheduler get(Context context) {
        return AccessibilityNodeUtils.forWorkManagerNamespace((JobScheduler) context.getSystemService(JobScheduler.class));
    }
}
