package hype;

import com.android.launcher3.allapps.AllAppsRecyclerView;

/**
 * Scrolls the drawer list to a section for its fast scroller (upstream's fast-scroll helper).
 * Its body is not in the tree; it keeps the list and the entries it scrolls through.
 */
public final class DrawerScrollHelper {
    public final AllAppsRecyclerView recyclerView;
    public final AppListBuilder list;

    public DrawerScrollHelper(AllAppsRecyclerView recyclerView, AppListBuilder list) {
        this.recyclerView = recyclerView;
        this.list = list;
    }
}
