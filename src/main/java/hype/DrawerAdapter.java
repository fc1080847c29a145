package hype;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.FolderInfo;
import com.android.launcher3.allapps.AllAppsGridAdapter$AppsGridLayoutManager;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.popup.PopupContainerWithArrow;

/**
 * The drawer list's adapter: it shows the builder's entries, an icon with its label for each app.
 * After a rebuild the builder calls builder.rebuildItems() here, which binds the items again.
 */
public final class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.Holder> {
    public final Context context;
    public final AppListBuilder list;
    public final AllAppsGridAdapter$AppsGridLayoutManager gridLayoutManager;
    // Highlights the focused item (set by DrawerRecyclerBinder).
    public ItemHighlighter highlighter;
    // The binder that made it, which rebuilds the list on icon-size changes.
    public DrawerRecyclerBinder binder;
    // Told after every rebuild of the list: the items are bound again.
    public final RebuildListener builder = () -> notifyDataSetChanged();

    public DrawerAdapter(Context context, AppListBuilder list) {
        this.context = context;
        this.list = list;
        this.gridLayoutManager = new AllAppsGridAdapter$AppsGridLayoutManager(context);
        // The builder's columns: an app or folder takes one, any other entry a whole row.
        gridLayoutManager.setSpanCount(list.columnCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return hasFlag(getItemViewType(position), 66) ? 1 : list.columnCount;
            }
        });
    }

    /** True when the view type has any bit of the mask. */
    public static boolean hasFlag(int viewType, int mask) {
        return (viewType & mask) != 0;
    }

    @Override
    public final int getItemCount() {
        return list.entries.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return list.entries.get(position).viewType;
    }

    /**
     * An app entry is an icon with its label, opened by a tap, whose long press opens its popup; a
     * folder entry is the folder's name, opened by a tap; other entries take an empty view.
     */
    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != 2 && viewType != 64) {
            return new Holder(new View(context));
        }
        BubbleTextView icon = new BubbleTextView(context);
        if (viewType == 64) {
            icon.setOnClickListener(v -> {
                Folder.open(v, (FolderInfo) v.getTag());
                AppComponents.getLauncher(v.getContext()).applyColors();
            });
        } else {
            icon.setOnClickListener(IconShapeValidator.clickListener);
            // A long press opens the app's popup and drags the app, which may go onto the home screen.
            icon.setOnLongClickListener(v -> PopupContainerWithArrow.showForIcon((BubbleTextView) v) != null
                    | AppComponents.getLauncher(v.getContext()).workspace.beginDragShared(v));
        }
        return new Holder(icon);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ListEntry entry = list.entries.get(position);
        if (entry.appInfo != null && holder.itemView instanceof BubbleTextView) {
            ((BubbleTextView) holder.itemView).applyFromApplicationInfo(entry.appInfo);
        } else if (entry.folderInfo != null && holder.itemView instanceof BubbleTextView) {
            holder.itemView.setTag(entry.folderInfo.folder);
            ((BubbleTextView) holder.itemView).setText(entry.folderInfo.folder.title);
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
