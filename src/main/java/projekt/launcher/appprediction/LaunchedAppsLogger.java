package projekt.launcher.appprediction;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import hype.AppPredictionState;

import kotlin.coroutines.Continuation;

/** Logs launched apps for the app prediction. */
public final class LaunchedAppsLogger {
    private LaunchedAppsLogger() {
    }

    /** Background work that brings the predictions up to date. */
    public static final class UpdatePredictionWorker extends ListenableWorker {
        public UpdatePredictionWorker(Context appContext, WorkerParameters workerParams) {
            super(appContext, workerParams);
        }

        // The worker's suspending entry point.
        public Object doWork(Continuation continuation) {
            return runUpdate(continuation);
        }

        /** Marks the predictions to be recomputed; it completes without suspending. */
        public Object runUpdate(Object continuation) {
            AppPredictionState.flag.set(true);
            return kotlin.Unit.INSTANCE;
        }
    }
}
