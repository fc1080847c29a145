package hype;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.Window;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Type 6: the registry of icon-pack clock drawables. Every clock made is kept (weakly) so that a
 * time zone change reaches all of them.
 */
public final class ThemeState {
    /** A web search intent for the query, started from the context. */
    public static Intent buildSearchIntent(Context context, String query) {
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        intent.putExtra(android.app.SearchManager.QUERY, query);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public final byte type;
    // The application Context.
    public final Object context;
    // Set of the live ThemedDrawables; drawables and activeDrawables are the same set.
    public final Object activeDrawables;
    public final Object drawables;

    public ThemeState(Context context, byte type) {
        this.type = type;
        this.context = context;
        Set set = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
        this.activeDrawables = set;
        this.drawables = set;
        context.registerReceiver(new EventReceiver(this, (byte) 1), new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED));
    }

    // A state of the given type that holds nothing yet.
    public ThemeState(byte type) {
        this.type = type;
        this.context = null;
        this.activeDrawables = null;
        this.drawables = null;
    }

    // The activity's system-UI controller: light or dark status and navigation bars per UI state.
    public Window window;
    public int[] uiStates;

    public ThemeState(Window window) {
        this.type = 0;
        this.context = null;
        this.activeDrawables = null;
        this.drawables = null;
        this.window = window;
        this.uiStates = new int[5];
    }

    /**
     * Sets the bar flags of one UI state (1 light nav, 2 dark nav, 4 light status, 8 dark status);
     * the states apply in order, so a later one wins.
     */
    public void setFlags(int uiState, int flags) {
        if (uiStates[uiState] == flags) {
            return;
        }
        uiStates[uiState] = flags;
        View decor = window.getDecorView();
        int oldVisibility = decor.getSystemUiVisibility();
        int visibility = oldVisibility;
        for (int state : uiStates) {
            if ((state & 1) != 0) {
                visibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else if ((state & 2) != 0) {
                visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            if ((state & 4) != 0) {
                visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else if ((state & 8) != 0) {
                visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        if (visibility != oldVisibility) {
            decor.setSystemUiVisibility(visibility);
        }
    }

    // Upstream's name for setting one UI state's bar flags.
    public void updateUiState(int uiState, int flags) {
        setFlags(uiState, flags);
    }
}
