/*
 * Works with the platform JobScheduler for WorkManager's system job service. It can list this
 * app's pending jobs that run on that service, or cancel a job by id. Both catch any throwable the
 * scheduler raises and log it under the scheduler tag instead of passing it on.
 */
package hype;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class JobCanceller {
    public static final String TAG = "SystemJobScheduler";
    private static final String JOB_SERVICE = "androidx.work.impl.background.systemjob.SystemJobService";

    private JobCanceller() {
    }

    /** This app's pending jobs that belong to the work job service; null if they cannot be read. */
    public static List pendingJobs(Context context, JobScheduler jobScheduler) {
        List all;
        // Any throwable, not only an exception, means the list cannot be read, and that is
        // reported as null rather than as an empty list.
        try {
            all = jobScheduler.getAllPendingJobs();
        } catch (Throwable thrown) {
            Log.e(TAG, "getAllPendingJobs() is not reliable on this device.", thrown);
            return null;
        }
        if (all == null) {
            return null;
        }
        // Jobs are matched by service component, so the app's jobs for other services are left
        // out; the result may be empty.
        ComponentName service = new ComponentName(context, JOB_SERVICE);
        List jobs = new ArrayList();
        for (Object item : all) {
            JobInfo info = (JobInfo) item;
            if (service.equals(info.getService())) {
                jobs.add(info);
            }
        }
        return jobs;
    }

    public static void cancelJob(JobScheduler jobScheduler, int jobId) {
        // A failed cancel is only logged, and the caller cannot tell it from success.
        try {
            jobScheduler.cancel(jobId);
        } catch (Throwable thrown) {
            Log.e(TAG, "Exception while trying to cancel job (" + jobId + ")", thrown);
        }
    }
}
