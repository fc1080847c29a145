// Stand-in for com.android.launcher3.allapps.AllAppsGridAdapter.AppsGridLayoutManager (upstream launcher framework): the GridLayoutManager it extends, one column until its adapter sets the count.
package com.android.launcher3.allapps;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class AllAppsGridAdapter$AppsGridLayoutManager extends GridLayoutManager {
    public AllAppsGridAdapter$AppsGridLayoutManager(Context context) {
        super(1);
    }
}
