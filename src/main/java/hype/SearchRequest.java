package hype;

import com.android.launcher3.AppInfo;

import java.util.ArrayList;

import projekt.launcher.views.qsb.FallbackAppsSearchView;

/**
 * One query for the fallback search view: the drawer's apps whose label has a word starting with
 * the query (any case), in the drawer's order (as Launcher3's DefaultAppSearchAlgorithm).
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
        ArrayList found = new ArrayList();
        String q = query.trim().toLowerCase();
        ArrayList apps = ThemeManager.getInstance(view.getContext()).appListener.appModel.appInfos;
        synchronized (apps) {
            for (Object app : apps) {
                CharSequence title = ((AppInfo) app).title;
                if (title != null && !q.isEmpty() && matches(title.toString(), q)) {
                    found.add(app);
                }
            }
        }
        view.appsList.setResults(found);
    }

    /** A word starts after a non-letter/digit or at a lower-to-upper case change ("MyMail"). */
    static boolean matches(String title, String q) {
        for (int i = 0; i + q.length() <= title.length(); i++) {
            boolean wordStart = i == 0 || !Character.isLetterOrDigit(title.charAt(i - 1))
                    || (Character.isLowerCase(title.charAt(i - 1)) && Character.isUpperCase(title.charAt(i)));
            if (wordStart && title.regionMatches(true, i, q, 0, q.length())) {
                return true;
            }
        }
        return false;
    }
}
