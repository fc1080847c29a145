package hype;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.views.qsb.FallbackAppsSearchView;

/**
 * One query for the fallback search view: the model's search task (AppSearchTask) finds the apps
 * on the model's thread, and the results come back to the view and the drawer on the main thread.
 */
public final class SearchRequest implements Runnable {
    public final String query;
    public final FallbackAppsSearchView view;

    public SearchRequest(String query, FallbackAppsSearchView view) {
        this.query = query;
        this.view = view;
    }

    @Override
    public void run() {
        view.appsList.setUpdating(true);
        AppSearchTask task = new AppSearchTask(query);
        AppListener model = ThemeManager.getInstance(view.getContext()).appListener;
        model.enqueue(task);
        model.executor.execute(() -> {
            List found;
            try {
                found = (List) AppSearchTask.getFuture(task).get();
            } catch (Exception e) {
                found = new ArrayList();
            }
            List results = found;
            new Handler(Looper.getMainLooper()).post(() -> view.setResults(results));
        });
    }
}
