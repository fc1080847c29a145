// Stand-in for com.android.launcher3.allapps.AllAppsRecyclerView (upstream launcher framework): the BaseRecyclerView it extends; only the members the launcher calls.
package com.android.launcher3.allapps;

import android.content.Context;

import com.android.launcher3.BaseRecyclerView;

import hype.AppListBuilder;
import hype.DrawerScrollHelper;

public class AllAppsRecyclerView extends BaseRecyclerView {
    // The list of entries it shows (upstream's apps list).
    public AppListBuilder hLyoYGTMciMD;
    // Scrolls to a section from the fast scroller.
    public DrawerScrollHelper XwEnMioSA4XFVr4QOm4goMmeqkVmL;

    public AllAppsRecyclerView(Context context) {
        super(context);
    }
}
