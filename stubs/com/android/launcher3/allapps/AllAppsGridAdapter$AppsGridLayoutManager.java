// Stand-in for com.android.launcher3.allapps.AllAppsGridAdapter.AppsGridLayoutManager (upstream launcher framework, a GridLayoutManager): the plain layout manager; the stand-in RecyclerView lays its items out itself.
package com.android.launcher3.allapps;

import android.content.Context;

import androidx.recyclerview.widget.l8IQXdtkpuT03gqGe3ZUlwWl4K3;

public class AllAppsGridAdapter$AppsGridLayoutManager extends l8IQXdtkpuT03gqGe3ZUlwWl4K3 {
    public AllAppsGridAdapter$AppsGridLayoutManager(Context context) {
    }
}
