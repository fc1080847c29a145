package projekt.launcher.appprediction;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.android.launcher3.logging.UserEventDispatcher;

import hype.ActionRunnable;
import hype.AppLaunch;
import hype.AppPredictionState;
import hype.CoroutineState;
import hype.PrefsProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Logs launched apps for the app prediction: the launcher's user event dispatcher (named by
 * user_event_dispatcher_class), which writes each launch into launcher_ext.db and asks its
 * predictor for new predictions.
 */
public final class LaunchedAppsLogger extends UserEventDispatcher {
    /** The apps shown, most launched first, under the key the launcher stores predictions in. */
    public static final String PREDICTIONS_KEY = "reflection_last_predictions";

    private final CustomAppPredictor predictor;

    public LaunchedAppsLogger(Context context) {
        this.predictor = new CustomAppPredictor(context.getApplicationContext(), new AppPredictionState());
    }

    @Override
    public void onItemLaunched(View view, Intent intent) {
        ComponentName component = intent.getComponent();
        String packageName = component != null ? component.getPackageName() : intent.getPackage();
        if (packageName == null) {
            return;
        }
        PrefsProvider.getAppDatabase().appLaunchDao().insert(new AppLaunch(0, packageName, System.currentTimeMillis()));
        new ActionRunnable(predictor, (byte) 1).run();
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

        /**
         * Ranks the apps launched in the last 21 days by their launches (on a tie, the one launched
         * first) and stores the first five; it completes without suspending.
         */
        public Object runUpdate(Object continuation) {
            CoroutineState dao = PrefsProvider.getAppDatabase().appLaunchDao();
            LinkedHashMap<String, Integer> counts = new LinkedHashMap<>();
            for (AppLaunch launch : dao.launchesSince(System.currentTimeMillis() - 21L * 24 * 60 * 60 * 1000)) {
                counts.merge(launch.packageName, 1, Integer::sum);
            }
            List<String> ranked = new ArrayList<>(counts.keySet());
            ranked.sort((a, b) -> counts.get(b) - counts.get(a));
            String predictions = String.join(",", ranked.subList(0, Math.min(5, ranked.size())));
            PrefsProvider.getInstance().preferences.edit().putString(PREDICTIONS_KEY, predictions).apply();
            return kotlin.Unit.INSTANCE;
        }
    }
}
