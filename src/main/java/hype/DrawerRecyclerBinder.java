/*
 * Links one drawer RecyclerView to its adapter and item list. The constructor builds an
 * AppListBuilder for the folder and a DrawerAdapter over it, links them to each other and
 * registers for preference changes. attachToView must then be called with the view to set the
 * filters, rebuild the items and install the layout manager, adapter, edge effect, scroll helper
 * and decorations. Padding is held in a Rect and applied by updatePadding once a view is attached,
 * and a change to the icon-size preference rebuilds the items.
 */
package hype;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;

import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.allapps.AllAppsGridAdapter$AppsGridLayoutManager;
import com.android.launcher3.allapps.AllAppsRecyclerView;

import projekt.launcher.providers.DrawerFolderInfo;

/**
 * Links up the RecyclerView with the drawer Adapter.
 */
public final class DrawerRecyclerBinder
implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final DrawerAdapter adapter;
    public final AppListBuilder binding;
    /**
     * Padding is set by writing into this Rect; updatePadding applies it to the view, including
     * once during attachToView.
     */
    public final Rect padding = new Rect();

    public final AllAppsGridAdapter$AppsGridLayoutManager layoutManager;
    public final AllAppsContainerView container;

    /**
     * Read only in attachToView, so changing it later has no effect until the next attach.
     */
    public boolean fadingEdgeEnabled;
    /**
     * Null until attachToView, and updatePadding does nothing while it is null.
     */
    public AllAppsRecyclerView recyclerView;

    /**
     * Builds the item list and adapter for one drawer view, and rebuilds the list on icon-size
     * changes while its adapter is in use: the preferences hold their listeners weakly, so the
     * adapter holds this binder.
     */
    public DrawerRecyclerBinder(AllAppsContainerView container, DrawerFolderInfo folderInfo) {
        this.container = container;
        binding = new AppListBuilder(container.launcher, container.appsModel, folderInfo);
        adapter = new DrawerAdapter(container.launcher, binding);
        // Two-way link: the builder refers back to the adapter, and the adapter to this binder.
        binding.parentView = adapter;
        layoutManager = adapter.gridLayoutManager;
        adapter.binder = this;
        PrefsProvider.getInstance().registerListener(this);
    }

    public final void attachToView(View v, DrawerFilter personal, DrawerFilter work) {
        binding.personalFilter = personal;
        binding.workFilter = work;
        // The filters are assigned before the rebuild so that it runs with the new pair.
        binding.rebuildItems();
        recyclerView = (AllAppsRecyclerView) v;
        // The bounce edge effect defaults to on when the preference has never been set.
        if (PrefsProvider.getInstance().preferences.getBoolean("pages_enable_bounce_physics", true)) {
            recyclerView.setEdgeEffectFactory(new BounceEdgeEffectFactory(container));
        }
        recyclerView.apps = binding;
        recyclerView.fastScrollHelper = new DrawerScrollHelper(recyclerView, binding);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        ItemHighlightDecoration decoration = new ItemHighlightDecoration();
        // One highlighter is shared by the decoration and the adapter.
        ItemHighlighter highlighter = decoration.highlighter = new ItemHighlighter(recyclerView);
        recyclerView.addItemDecoration(decoration, -1);
        adapter.highlighter = highlighter;
        // Sets the fading edge on the container's first list, not on recyclerView, from the
        // current fadingEdgeEnabled value.
        container.lists[0].recyclerView.setVerticalFadingEdgeEnabled(fadingEdgeEnabled);
        updatePadding();
        // Index -1 appends this decoration after the highlight decoration added above.
        recyclerView.addItemDecoration(new FocusDecoration(binding), -1);
    }

    public final void updatePadding() {
        if (recyclerView != null) {
            recyclerView.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Only the custom icon size key triggers a rebuild; every other key is ignored.
        switch (key) {
            case "pref_custom_icon_size":
                binding.rebuildItems();
        }
    }
}
