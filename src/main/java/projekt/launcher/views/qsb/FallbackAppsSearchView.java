package projekt.launcher.views.qsb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import hype.AppsSearchList;
import hype.LauncherActivityBase;
import hype.SearchController;
import hype.SearchTextWatcher;

/** The drawer's fallback search field; its results live in appsList. */
public class FallbackAppsSearchView extends EditText {
    public final AppsSearchList appsList = new AppsSearchList();
    // Takes typing, the IME action, focus loss and back for this field; set by initialize.
    public SearchTextWatcher watcher;

    public FallbackAppsSearchView(Context context) {
        super(context);
    }

    public FallbackAppsSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Joins the field to its search (as Launcher3's AppsSearchContainerLayout.initialize). */
    public void initialize(LauncherActivityBase launcher) {
        watcher = new SearchTextWatcher();
        watcher.handler = launcher;
        watcher.inputView = this;
        watcher.searchView = this;
        watcher.controller = new SearchController();
        addTextChangedListener(watcher);
        setOnEditorActionListener(watcher);
        setOnFocusChangeListener(watcher);
    }

    /** Back while the keyboard is up goes to the watcher first. */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && watcher != null) {
            return watcher.handleBackPress();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    /** Drops the current results. */
    public void clearSearch() {
        appsList.setResults(null);
    }
}
