package projekt.launcher.views.qsb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import hype.AppsSearchList;

/** The drawer's fallback search field; its results live in appsList. */
public class FallbackAppsSearchView extends EditText {
    public final AppsSearchList appsList = new AppsSearchList();

    public FallbackAppsSearchView(Context context) {
        super(context);
    }

    public FallbackAppsSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drops the current results. */
    public void clearSearch() {
        appsList.setResults(null);
    }
}
