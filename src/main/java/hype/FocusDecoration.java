package hype;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A decoration of the drawer list drawn after the highlight, over the builder's entries. Its body
 * is not in the tree; it keeps the entries.
 */
public final class FocusDecoration extends RecyclerView.ItemDecoration {
    public final AppListBuilder list;

    public FocusDecoration(AppListBuilder list) {
        this.list = list;
    }
}
