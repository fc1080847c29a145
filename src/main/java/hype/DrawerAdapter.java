package hype;

import android.content.Context;

/**
 * The drawer list's adapter side: it shows the builder's entries. After a rebuild the builder
 * calls builder.rebuildItems() here, which hands the change to the attached refresh callback.
 */
public final class DrawerAdapter {
    public final Context context;
    public final AppListBuilder list;
    // Told after every rebuild of the list (e.g. a RecyclerView adapter's notifyDataSetChanged).
    public Runnable onDataChanged;
    public final RebuildListener builder = () -> {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    };

    public DrawerAdapter(Context context, AppListBuilder list) {
        this.context = context;
        this.list = list;
    }

    /** True when the view type has any bit of the mask. */
    public static boolean hasFlag(int viewType, int mask) {
        return (viewType & mask) != 0;
    }

    public final int getItemCount() {
        return list.entries.size();
    }

    public final int getItemViewType(int position) {
        return list.entries.get(position).viewType;
    }
}
