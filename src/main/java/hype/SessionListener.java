package hype;

import android.view.View;

/** Told when a view was dropped for a shortcut; answers whether the drop was handled. */
public interface SessionListener {
    boolean onViewDropped(View view, LauncherItem item);
}
