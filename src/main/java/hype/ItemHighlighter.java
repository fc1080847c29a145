package hype;

import com.android.launcher3.allapps.AllAppsRecyclerView;

/**
 * Highlights the drawer item that has focus (upstream's focus indicator). Its body is not in the
 * tree; it keeps the list it highlights in.
 */
public final class ItemHighlighter {
    public final AllAppsRecyclerView recyclerView;

    public ItemHighlighter(AllAppsRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
