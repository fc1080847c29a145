// Stand-in for com.android.launcher3.allapps.AllAppsContainerView (upstream launcher framework, the app drawer): the plain RelativeLayout it extends, holding one apps list per drawer tab under a tab strip; only the members the launcher calls.
package com.android.launcher3.allapps;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.launcher3.LauncherUtilities;
import com.android.launcher3.compat.UserManagerCompat;

import com.android.launcher3.appprediction.PredictionsFloatingHeader;
import com.android.launcher3.views.RecyclerViewFastScroller;

import hype.AppComponents;
import hype.AppsModel;
import hype.DrawerFilter;
import hype.DrawerRecyclerBinder;
import hype.ThemeManager;

import java.util.List;

import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;

public class AllAppsContainerView extends RelativeLayout {
    // The launcher.
    public final AppComponents launcher;
    // The store of apps the lists show.
    public final AppsModel appsModel;
    // The lists, one per tab; [0] is the main one.
    public ListHolder[] lists;
    // One button per list, shown when drawer tabs are saved; a tap shows its list.
    public final LinearLayout tabStrip;
    // The floating header with the predicted apps.
    public final PredictionsFloatingHeader header;

    /** One list of the drawer. */
    public static final class ListHolder {
        public final AllAppsRecyclerView recyclerView;

        ListHolder(AllAppsRecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }
    }

    public AllAppsContainerView(Context context) {
        super(context);
        launcher = AppComponents.getLauncher(context);
        appsModel = ThemeManager.getInstance(context).appListener.appsModel;
        // The predicted apps head the drawer, over the tabs and lists.
        header = new PredictionsFloatingHeader(context);
        header.setId(generateViewId());
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tabStrip = new LinearLayout(context);
        tabStrip.setId(View.generateViewId());
        LayoutParams belowHeader = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        belowHeader.addRule(BELOW, header.getId());
        addView(tabStrip, belowHeader);
        // The fast scroller and its section popup, which each list joins when attached (FastScrollRecyclerView).
        RecyclerViewFastScroller scroller = new RecyclerViewFastScroller(context);
        scroller.setId(R.id.fast_scroller);
        addView(scroller, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView popup = new TextView(context);
        popup.setId(R.id.fast_scroller_popup);
        popup.setVisibility(GONE);
        addView(popup);
        rebindAdapters();
    }

    /** The lists and their tabs, as the drawer tabs are saved now; the main list is kept once made, the main one shown. */
    public void rebindAdapters() {
        Context context = getContext();
        // The main list's root is a folder without apps and tab: every app, and the folders in no tab.
        List<DrawerFolderInfo> tabs = LauncherUtilities.loadDrawerTabs();
        tabs.add(0, new DrawerFolderInfo());
        ListHolder[] old = lists;
        lists = new ListHolder[tabs.size()];
        tabStrip.removeAllViews();
        tabStrip.setVisibility(tabs.size() > 1 ? VISIBLE : GONE);
        // The old tabs' lists leave the drawer and the store.
        for (int i = 1; old != null && i < old.length; i++) {
            removeView(old[i].recyclerView);
            appsModel.listeners.remove(old[i].recyclerView.apps);
        }
        // The private space's apps go to the private section, the others to the list (as upstream's adapter holders).
        UserManagerCompat users = UserManagerCompat.getInstance(context);
        DrawerFilter personal = (app, component) -> !users.isPrivateProfile(app.user);
        DrawerFilter privateSpace = (app, component) -> users.isPrivateProfile(app.user);
        for (int i = 0; i < tabs.size(); i++) {
            AllAppsRecyclerView list = i == 0 && old != null ? old[0].recyclerView : new AllAppsRecyclerView(context);
            list.setVisibility(i == 0 ? VISIBLE : GONE);
            lists[i] = new ListHolder(list);
            if (list.getParent() == null) {
                LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.addRule(BELOW, tabStrip.getId());
                addView(list, params);
                new DrawerRecyclerBinder(this, tabs.get(i)).attachToView(list, personal, privateSpace);
            }
            TextView tab = new TextView(context);
            tab.setText(i == 0 ? context.getString(R.string.all_apps_personal_tab) : tabs.get(i).title);
            int index = i;
            tab.setOnClickListener(v -> {
                for (int j = 0; j < lists.length; j++) {
                    lists[j].recyclerView.setVisibility(j == index ? VISIBLE : GONE);
                }
            });
            tabStrip.addView(tab);
        }
    }
}
