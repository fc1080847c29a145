package hype;

import java.util.ArrayList;

import projekt.launcher.views.qsb.FallbackAppsSearchView;

/** One query for the fallback search view. No app index reaches this class yet, so it ends with no results. */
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
        view.appsList.setResults(new ArrayList());
    }
}
