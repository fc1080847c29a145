package hype;

import android.view.View;

/** Tells whether a view and the launcher item it shows are the one looked for. */
public interface ViewMatcher {
    boolean accepts(View view, LauncherItem item);
}
