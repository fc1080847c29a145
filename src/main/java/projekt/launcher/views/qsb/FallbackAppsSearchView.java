package projekt.launcher.views.qsb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import com.android.launcher3.AppInfo;
import com.android.launcher3.allapps.AllAppsContainerView;

import hype.AppComponents;
import hype.AppListBuilder;
import hype.AppsSearchList;
import hype.CacheKey;
import hype.LauncherActivityBase;
import hype.SearchController;
import hype.SearchTextWatcher;

import java.util.ArrayList;
import java.util.List;

/** The drawer's fallback search field; its results filter the drawer's lists, and the apps they show live in appsList. */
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

    /** The drawer's lists show only the apps found (all apps for null), through their builders' search results. */
    public void setResults(List apps) {
        ArrayList<CacheKey> keys = null;
        if (apps != null) {
            keys = new ArrayList<>();
            for (Object app : apps) {
                keys.add(new CacheKey(((AppInfo) app).componentName, ((AppInfo) app).user));
            }
        }
        AllAppsContainerView.ListHolder[] lists = AppComponents.getLauncher(getContext()).appsView.lists;
        for (AllAppsContainerView.ListHolder holder : lists) {
            AppListBuilder builder = holder.recyclerView.apps;
            builder.searchResults = keys;
            builder.rebuildItems();
        }
        appsList.setResults(apps == null ? null : lists[0].recyclerView.apps.addedItems);
    }

    /** Drops the current results. */
    public void clearSearch() {
        setResults(null);
    }
}
