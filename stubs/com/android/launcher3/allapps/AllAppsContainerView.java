// Stand-in for com.android.launcher3.allapps.AllAppsContainerView (upstream launcher framework, the app drawer): the plain RelativeLayout it extends, holding the main apps list; only the members the launcher calls.
package com.android.launcher3.allapps;

import android.content.Context;
import android.view.ViewGroup;

import android.widget.RelativeLayout;

import com.android.launcher3.appprediction.PredictionsFloatingHeader;

import hype.AppComponents;
import hype.AppsModel;
import hype.DrawerRecyclerBinder;
import hype.ThemeManager;

public class AllAppsContainerView extends RelativeLayout {
    // The launcher.
    public final AppComponents KN2rKKDsRsEXKVDPnzk;
    // The store of apps the lists show.
    public final AppsModel Ai391zpczKkO1FX05;
    // The lists; [0] is the main one.
    public final ListHolder[] gOIQfujOwP = new ListHolder[1];
    // The floating header with the predicted apps.
    public final PredictionsFloatingHeader header;

    /** One list of the drawer. */
    public static final class ListHolder {
        public final AllAppsRecyclerView Tn3R5ZoqkmT6n10ysioXq3T;

        ListHolder(AllAppsRecyclerView recyclerView) {
            this.Tn3R5ZoqkmT6n10ysioXq3T = recyclerView;
        }
    }

    public AllAppsContainerView(Context context) {
        super(context);
        KN2rKKDsRsEXKVDPnzk = AppComponents.getLauncher(context);
        Ai391zpczKkO1FX05 = ThemeManager.getInstance(context).appListener.appsModel;
        // The predicted apps head the drawer, over the list.
        header = new PredictionsFloatingHeader(context);
        header.setId(generateViewId());
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AllAppsRecyclerView list = new AllAppsRecyclerView(context);
        gOIQfujOwP[0] = new ListHolder(list);
        LayoutParams below = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        below.addRule(BELOW, header.getId());
        addView(list, below);
        // The main list has no tab folder and shows every app (as upstream's adapter holder setup).
        new DrawerRecyclerBinder(this, null).attachToView(list, null, null);
    }
}
